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
        // Both calls set the unread mark of the tab at the position. tabMode must not be null.
        if (BaseApplication.getInstance().getConfig().tabMode.equals("1")) {
            activity.bottomTabView.scrollToTab(position);
        } else {
            activity.bottomTabView.switchToTab(position);
        }
    }
}
