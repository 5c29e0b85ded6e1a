package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.view.RetryListener;

class MainPageListener implements RetryListener {
    final MainActivity activity;

    MainPageListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Retry resets to the first tab and reloads the home page.
     */
    @Override
    public void onRetry() {
        activity.bottomTabView.selectTab(0);
        activity.openHome();
    }
}
