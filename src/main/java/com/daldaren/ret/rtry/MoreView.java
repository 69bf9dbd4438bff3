/*
 * Shows a web page whose address comes from the more_address string, inside a WebView with a
 * progress bar, above a bottom StartApp banner; loading is handed to setWebView in AdViewBase.
 */
package com.daldaren.ret.rtry;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.startapp.android.publish.banner.Banner;

public class MoreView extends AdViewBase {
	private WebView view;private ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.more_layout);
		view = this.findViewById(R.id.webView);
		ViewGroup parent = this.findViewById(R.id.parentAdview);
		progressBar = this.findViewById(R.id.progress);
		// A transparent background lets the layout background show behind the page.
		view.setBackgroundColor(Color.TRANSPARENT);
		Banner banner = new Banner(this);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		parent.addView(banner,params);
		// Runs last, after the banner is added and the background set, passing the WebView, the
		// resolved address and the bar to use.
		this.setWebView(view,getString(R.string.more_address),progressBar);
	}
}
