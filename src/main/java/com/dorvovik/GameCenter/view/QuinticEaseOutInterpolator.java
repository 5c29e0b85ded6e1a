/*
 * Quintic ease-out curve 1 + (t-1)^5, which starts fast and flattens near 1. For example, t=0.5
 * gives 0.96875.
 */
package com.dorvovik.GameCenter.view;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {
	@Override
	public float getInterpolation(float value) {
		float result = value - 1.0f;
		return 1.0f + result * (result * result * result * result);
	}
}
