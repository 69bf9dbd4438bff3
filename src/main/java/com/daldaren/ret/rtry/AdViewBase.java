/*
 * Gives activities a helper that loads an address into a web view, mirroring load progress in a
 * bar that disappears at 100.
 */
package com.daldaren.ret.rtry;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class AdViewBase extends Activity {

	protected void setWebView(WebView view, String address, final ProgressBar bar){
		view.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int progress) {
				bar.setProgress(progress);
				if(progress == 100)
					bar.setVisibility(View.GONE);
			}
		});
		view.loadUrl(address);
	}
}
