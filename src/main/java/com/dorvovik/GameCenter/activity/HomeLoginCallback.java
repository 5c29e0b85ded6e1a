/*
 * Reports a login started from the home screen with toasts: success once user info loads, an error
 * when login fails, and nothing in onLoginSuccess.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.LoginListener;

class HomeLoginCallback implements LoginListener {
    final HomeActivity parent;

    HomeLoginCallback(HomeActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onUserInfoLoaded() {
        this.parent.showToastResource(R.string.login_success);
    }

    @Override
    public void onLoginSuccess(String toast) {
    }

    @Override
    public void onLoginFailed() {
        this.parent.showToastResource(R.string.login_error);
    }
}
