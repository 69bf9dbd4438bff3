/*
 * Drives the app from its launch intent through each screen that the current one opens. start
 * repeats build, idle, print, then takes the next started intent; print recurses depth-first,
 * using one fixed two-space indent at every depth.
 */
package com.daldaren.ret.rtry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric, its host: opens the launcher activity, then each one the shown
 * screen opens, and prints every screen's views. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception{
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Stops when the shown screen started no activity, since getNextStartedActivity then gives
		// null.
		while(intent != null){
			Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			// Runs main-looper tasks due within three seconds, so a delayed screen change is
			// started before the next intent is read.
			ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
			System.out.println(screen.getClass().getSimpleName());
			this.print(screen.findViewById(android.R.id.content));
			intent = Shadows.shadowOf(screen).getNextStartedActivity();
		}
	}

	private void print(View view){
		// Views without an id print as "(no id)", because looking up a resource name for NO_ID
		// would throw.
		String id = view.getId() == View.NO_ID ? "(no id)" : view.getResources().getResourceEntryName(view.getId());
		System.out.println("  " + id + (view instanceof TextView ? ": " + ((TextView)view).getText() : ""));
		if(view instanceof ViewGroup)
			for(int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
				this.print(((ViewGroup)view).getChildAt(i));
	}
}
