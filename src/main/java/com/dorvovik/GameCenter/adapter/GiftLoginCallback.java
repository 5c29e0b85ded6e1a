/*
 * Reports the result of a login started from a gift button: a success toast once user info loads,
 * or an error toast on failure.
 */
package com.dorvovik.GameCenter.adapter;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.LoginListener;

class GiftLoginCallback implements LoginListener {
    final GiftButtonClickListener clickListener;


    GiftLoginCallback(GiftButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The token alone triggers nothing; the toast waits for onUserInfoLoaded.
     */
    @Override
    public void onLoginSuccess(String token) {

    }

    @Override
    public void onUserInfoLoaded() {
        clickListener.owner.activity.showToastResource(R.string.login_success);
    }

    @Override
    public void onLoginFailed() {
        clickListener.owner.activity.showToastResource(R.string.login_error);
    }
}
