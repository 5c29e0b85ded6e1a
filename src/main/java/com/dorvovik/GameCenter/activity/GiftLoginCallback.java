/*
 * Reports the login started from the gift action button with toasts on the gift activity: success
 * after user info loads, an error on failure, and nothing in onLoginSuccess.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.LoginListener;

class GiftLoginCallback implements LoginListener {
    final GiftActionClickListener parent;

    GiftLoginCallback(GiftActionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onUserInfoLoaded() {
        this.parent.parent.activity.showToastResource(R.string.login_success);
    }

    @Override
    public void onLoginSuccess(String toast) {
    }

    @Override
    public void onLoginFailed() {
        this.parent.parent.activity.showToastResource(R.string.login_error);
    }
}
