package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.base.OnPositionChangedListener;

class MainItemListener implements OnPositionChangedListener {
    final MainActivity activity;

    MainItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int position) {
        // Config tabMode "1" scrolls the bottom tab bar to the position; any other value switches
        // directly. tabMode must not be null.
        if (BaseApplication.getInstance().getConfig().tabMode.equals("1")) {
            activity.bottomTabView.scrollToTab(position);
        } else {
            activity.bottomTabView.switchToTab(position);
        }
    }
}
