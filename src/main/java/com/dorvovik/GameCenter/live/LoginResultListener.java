/*
 * Handles the result of the login started by LiveHomeActivity.ensureLogin, keeping the activity's
 * failureCount, which onClick compares with three.
 */
package com.dorvovik.GameCenter.live;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.util.LoginListener;

class LoginResultListener implements LoginListener {
    final LiveHomeActivity activity;
    LoginResultListener(LiveHomeActivity liveHomeActivity) {
        this.activity = liveHomeActivity;
    }


    @Override
    public void onLoginSuccess(String result) {
    }

    @Override
    public void onUserInfoLoaded() {
        activity.failureCount=0;
        activity.activity. showToastResource(R.string.login_success);
        AppConfig2.loggedIn = true;
    }

    @Override
    public void onLoginFailed() {
        // Each failure raises the count; onUserInfoLoaded clears it and sets AppConfig2.loggedIn.
        activity.failureCount++;
        activity.activity. showToastResource(R.string.login_error);
    }
}
