// Stand-in for the StartApp ad SDK, which no registry here serves: it shows no ad and only logs
// what was asked.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {

	public static void showAd(Context context){
		Log.i("StartAppAd", "showAd");
	}

	public static void onBackPressed(Context context){
		Log.i("StartAppAd", "onBackPressed");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config){
		Log.i("StartAppAd", "showSplash");
	}
}
