/*
 * Overshoot easing curve: maps 0 to 0 and 1 to 1, rising above 1 just before the end.
 */
package com.dorvovik.GameCenter.chatting.view;

import android.view.animation.Interpolator;

class OvershootInterpolator implements Interpolator {

	private float tension;

	final CCPFlipper flipper;
	
	OvershootInterpolator(CCPFlipper flipper) {
		this.flipper = flipper;
		this.tension = 1.3f;
	}

	@Override
	public float getInterpolation(float t) {
		// With s = t - 1 the result is s²((tension+1)s + tension) + 1; for example, t = 0 gives 0,
		// t = 0.8 gives about 1.034, and t = 1 gives 1.
		t -= 1.0f;
		return t * t * ((tension + 1) * t + tension) + 1.0f;
	}
	
}
