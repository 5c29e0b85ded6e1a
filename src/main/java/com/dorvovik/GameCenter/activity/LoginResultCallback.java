/*
 * Reports login from the agent screen as toasts. Success is announced only once user info loads,
 * onLoginSuccess itself does nothing, and failure shows an error. Nothing re-runs the button's
 * action, so the user must tap again.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.LoginListener;

/**
 * 登录结果监听器
 */
class LoginResultCallback implements LoginListener {
    private final AgentLoginClickListener parent;

    LoginResultCallback(AgentLoginClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onUserInfoLoaded() {
        parent.activity.showToastResource(R.string.login_success);
    }

    @Override
    public void onLoginSuccess(String s) {
    }

    @Override
    public void onLoginFailed() {
        parent.activity.showToastResource(R.string.login_error);
    }
}
