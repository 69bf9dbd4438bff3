/*
 * Third menu screen, built the same way as the second: a bottom StartApp banner and a tap router
 * that opens the article viewer for pages 7 to 9, closes the screen or returns home. An
 * interstitial ad is requested after every tap, including back.
 */
package com.daldaren.ret.rtry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

public class ArticleSecondGroup extends AdViewBase{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.article_layout2);
		ViewGroup parent = this.findViewById(R.id.parentAdview);
		Banner banner = new Banner(this);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		parent.addView(banner,params);
	}
	
	public void onClick(View v){
		Intent iLaunch = null;
		switch(v.getId()){
		case R.id.img_back:
			this.finish();
			break;
		case R.id.img_home:
			iLaunch = new Intent(this, MainActivity.class);
			iLaunch.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			break;
		case R.id.txt_1:
			// The page extra picks the asset file, so txt_1 here opens aa7.pdf in ArticleView.
			iLaunch = new Intent(this, ArticleView.class);
			iLaunch.putExtra("page", 7);
			break;
		case R.id.txt_2:
			iLaunch = new Intent(this, ArticleView.class);
			iLaunch.putExtra("page", 8);
			break;
		case R.id.txt_3:
			iLaunch = new Intent(this, ArticleView.class);
			iLaunch.putExtra("page", 9);
			break;
		}
		// Any id outside the switch, back included, leaves iLaunch null and launches nothing.
		if(iLaunch != null)
			this.startActivity(iLaunch);
		StartAppAd.showAd(ArticleSecondGroup.this);
	}
	
}
