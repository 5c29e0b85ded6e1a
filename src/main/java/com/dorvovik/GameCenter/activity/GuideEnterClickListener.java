/*
 * Clears the isFirstIn preference, then opens HomeActivity through openActivityMaybeFinish,
 * passing true.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

/**
 * 新手引导最后一页点击进入主界面
 */
class GuideEnterClickListener implements View.OnClickListener {
    final GuidePageChangeListener listener;

    GuideEnterClickListener(GuidePageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.activity.prefs.edit().putBoolean("isFirstIn", false).apply();
        listener.activity.openActivityMaybeFinish(HomeActivity.class, true);
    }
}
