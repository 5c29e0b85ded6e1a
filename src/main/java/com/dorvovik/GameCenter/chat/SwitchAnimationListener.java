/*
 * Completes a switch between floating windows once the old view's animation ends.
 */
package com.dorvovik.GameCenter.chat;

import android.view.animation.Animation;

class SwitchAnimationListener implements Animation.AnimationListener { // 切换窗口动画
	final FloatingView ownerView;
	final FloatingView oldView;
	final FloatingView newView;

	SwitchAnimationListener(FloatingView owner, FloatingView old, FloatingView newView) {
		this.ownerView = owner;
		this.oldView = old;
		this.newView = newView;
	}

	/**
	 * 动画结束后用新窗口替换旧窗口
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// Removes the old window first. start2 on the new view runs before addView so its setup is
		// done before the window exists. getSweep runs last so the entry animation plays on an
		// attached view.
		ownerView.windowManager.removeView(oldView);
		newView.start2();
		ownerView.windowManager.addView(newView, ownerView.layoutParams);
		newView.getSweep();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
