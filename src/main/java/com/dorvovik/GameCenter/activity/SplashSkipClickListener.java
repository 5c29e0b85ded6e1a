/*
 * Clearing adShowing before navigating stops the countdown loop and keeps the animation-end
 * listener from opening home a second time.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

/**
 * 广告倒计时过程中点击跳过按钮
 */
class SplashSkipClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashSkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adShowing = false;
        activity.openActivityMaybeFinish(HomeActivity.class, true);
    }
}
