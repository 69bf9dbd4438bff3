/*
 * Intro screen that plays the welcome_alpha animation on its root view and, when it ends, opens
 * MainActivity and closes itself.
 */
package com.daldaren.ret.rtry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class WelcomeView extends Activity {
	private View parent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.welcome_layout);
		parent = this.findViewById(R.id.welcome_parent);
		//Preparing an animation
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.welcome_alpha);
		// Fill after keeps the view in the animation's final state instead of snapping back when
		// it ends.
		animation.setFillEnabled(true); animation.setFillAfter(true);
		parent.setAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener(){
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
				startActivity(new Intent(WelcomeView.this, MainActivity.class));
				// Finishing removes this screen from the back stack, so back from MainActivity
				// does not replay the intro.
				WelcomeView.this.finish();
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}});
	}
}
