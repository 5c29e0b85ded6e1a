package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.view.HomeListener;

class MainPageListener implements HomeListener {
    final MainActivity activity;

    MainPageListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The first tab selects itself and goes back to the home page.
     */
    @Override
    public void onHome() {
        activity.bottomTabView.selectTab(0);
        activity.openHome();
    }
}
