/*
 * Confirm action for a home-screen popup that calls BaseApplication's finishActivities.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.popup.ConfirmCallback;

class HomeUpdateCallback implements ConfirmCallback {
    final HomeActivity parent;

    HomeUpdateCallback(HomeActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        BaseApplication.getInstance().finishActivities();
    }
}
