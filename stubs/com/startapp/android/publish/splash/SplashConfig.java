// Stand-in for the StartApp ad SDK's splash settings: the setters keep nothing, as the stand-in
// shows no splash.
package com.startapp.android.publish.splash;

public class SplashConfig {

	public enum Theme { USER_DEFINED }

	public enum MinSplashTime { SHORT }

	public SplashConfig setTheme(Theme theme){
		return this;
	}

	public SplashConfig setLogo(int logo){
		return this;
	}

	public SplashConfig setAppName(String appName){
		return this;
	}

	public SplashConfig setCustomScreen(int layout){
		return this;
	}

	public SplashConfig setMinSplashTime(MinSplashTime time){
		return this;
	}
}
