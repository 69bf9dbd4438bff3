/*
 * Home screen and the first point of contact with StartApp: it initialises the SDK, adds a bottom
 * banner, shows a splash built from welcome_layout and routes taps to the article viewer (pages 1
 * to 3), the next menu group, the rating page or the more page. The back key is intercepted to ask
 * before exiting. Every tap ends in a StartAppAd.showAd call, and both dialog buttons call
 * StartAppAd.onBackPressed.
 */
package com.daldaren.ret.rtry;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

public class MainActivity extends AdViewBase {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The SDK is initialised before the activity is created
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_layout);
		ViewGroup parent = this.findViewById(R.id.parentAdview);
		Banner banner = new Banner(this);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		parent.addView(banner,params);
		
		// The splash reuses welcome_layout, the same layout WelcomeView animates, with a short
		// minimum display time.
		StartAppAd.showSplash(this, savedInstanceState, new SplashConfig().setTheme(SplashConfig.Theme.USER_DEFINED)
		        .setLogo(R.mipmap.ic_launcher)
		        .setAppName("Torque Burnout")
		        .setCustomScreen(R.layout.welcome_layout)
		        .setMinSplashTime(SplashConfig.MinSplashTime.SHORT));
	}
	
	public void onClick(View v){
		Intent iLaunch = null;
		switch(v.getId()){
		case R.id.txt_1:
			iLaunch = new Intent(this, ArticleView.class);
			iLaunch.putExtra("page", 1);
			break;
		case R.id.txt_2:
			iLaunch = new Intent(this, ArticleView.class);
			iLaunch.putExtra("page", 2);
			break;
		case R.id.txt_3:
			iLaunch = new Intent(this, ArticleView.class);
			iLaunch.putExtra("page", 3);
			break;
		case R.id.img_next:
			iLaunch = new Intent(this, ArticleFirstGroup.class);
			break;
		case R.id.img_rateme:
			iLaunch = new Intent(this, RateMeView.class);
			break;
		case R.id.img_more:
			iLaunch = new Intent(this, MoreView.class);
			break;
		}
		// Unmatched ids leave iLaunch null; the interstitial below is still requested.
		if(iLaunch != null)
			this.startActivity(iLaunch);
		StartAppAd.showAd(MainActivity.this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled here, so holding the key does not stack dialogs;
		// other keys fall through to super.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
			builder.setIcon(R.mipmap.ico);
			builder.setTitle("Torque Burnout");
			builder.setMessage("Are you sure you want to exit!");
			// The positive button is labelled No: it only notifies StartAppAd and leaves the
			// activity running.
			builder.setPositiveButton("No", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
					StartAppAd.onBackPressed(MainActivity.this);
				}
				});
			builder.setNegativeButton("Yes", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// StartAppAd is told of the back press before finish closes the home screen.
					StartAppAd.onBackPressed(MainActivity.this);
					MainActivity.this.finish();
				}
			});
			builder.create().show();
			// Returning true consumes the key, so the default back handling does not close the
			// activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
}
