/*
 * Full-screen PDF reader: it reads the page number from the launching intent, loads the matching
 * asset into a PDFView with swipe paging and keeps a bottom StartApp banner; any click handled by
 * onClick closes it.
 */
package com.daldaren.ret.rtry;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.startapp.android.publish.banner.Banner;

public class ArticleView extends AdViewBase implements OnPageChangeListener{

	private PDFView pdfView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.article_view_layout);
		ViewGroup parent = this.findViewById(R.id.parentAdview);
		Banner banner = new Banner(this);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		parent.addView(banner,params);
		
		// Without a page extra the default 1 is used, so the file becomes aa1.pdf; page 5 gives
		// aa5.pdf.
		int pageId = this.getIntent().getIntExtra("page", 1);
		pdfView = findViewById(R.id.pdfView);
		pdfView.fromAsset("aa"+pageId+".pdf")
		.defaultPage(1)
		.showMinimap(false)
		.enableSwipe(true)
	       .onPageChange(this)
	       .load();
	}

	/**
	 * Registered through onPageChange, but it does nothing with page or pageCount.
	 */
	@Override
	public void onPageChanged(int page, int pageCount) {
	}

	public void onClick(View v){
		this.finish();
	}
	
}
