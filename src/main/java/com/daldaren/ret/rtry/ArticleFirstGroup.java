/*
 * Second menu screen: it shows three article links, pins a StartApp banner to the bottom and
 * routes taps to the article viewer (pages 4 to 6), back, home or the next menu group. After every
 * tap, matched or not, it asks StartApp for an interstitial ad.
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

public class ArticleFirstGroup extends AdViewBase{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.article_layout1);
		// The rules below only take effect if parentAdview is a RelativeLayout; the banner spans
		// the full width at the bottom.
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
			// CLEAR_TOP removes any activities stacked above an existing MainActivity instead of
			// adding a second copy.
			iLaunch.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			break;
		case R.id.txt_1:
			iLaunch = new Intent(this, ArticleView.class);
			iLaunch.putExtra("page", 4);
			break;
		case R.id.txt_2:
			iLaunch = new Intent(this, ArticleView.class);
			iLaunch.putExtra("page", 5);
			break;
		case R.id.txt_3:
			iLaunch = new Intent(this, ArticleView.class);
			iLaunch.putExtra("page", 6);
			break;
		case R.id.img_next:
			iLaunch = new Intent(this, ArticleSecondGroup.class);
			break;
		}
		// Back leaves iLaunch null, so it only finishes; unknown ids start nothing.
		if(iLaunch != null)
			this.startActivity(iLaunch);
		StartAppAd.showAd(ArticleFirstGroup.this);
	}
	
}
