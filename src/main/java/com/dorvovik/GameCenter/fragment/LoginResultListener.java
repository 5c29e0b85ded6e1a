/*
 * Reacts to the login flow for the person tab. The success toast, the global loggedIn flag, the
 * user info display and posting the phone number all wait for onUserInfoLoaded. onLoginSuccess
 * does nothing, and a failure only shows an error toast.
 */
package com.dorvovik.GameCenter.fragment;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.util.LoginListener;
import com.dorvovik.GameCenter.util.PrefsUtils;

class LoginResultListener implements LoginListener {
    final PersonTabFragment owner;

    LoginResultListener(PersonTabFragment personTabFragment) {
        this.owner = personTabFragment;
    }

    @Override
    public void onLoginSuccess(String response) {
    }

    @Override
    public void onUserInfoLoaded() {
        this.owner.activity.showToastResource(R.string.login_success);
        AppConfig2.loggedIn = true;
        this.owner.showUserInfo();
        // Sends the number saved under "phoneNumber", or an empty string when none is stored.
        this.owner.postMobile(PrefsUtils.loadString(this.owner.activity, "phoneNumber", ""));
    }

    @Override
    public void onLoginFailed() {
        this.owner.activity.showToastResource(R.string.login_error);
    }
}
