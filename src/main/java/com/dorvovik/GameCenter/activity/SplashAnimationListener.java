/*
 * Opens HomeActivity when the splash animation ends, unless the skip button has already cleared
 * adShowing. Skipping and animation end therefore never both open it.
 */
package com.dorvovik.GameCenter.activity;

import android.view.animation.Animation;

/**
 * 广告动画结束后，若仍在展示广告则打开主界面
 */
class SplashAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.adShowing)
            activity.openActivityMaybeFinish(HomeActivity.class, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
