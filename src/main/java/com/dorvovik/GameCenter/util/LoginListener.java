/*
 * Callbacks the LoginManager flow uses to report login success, failure and loaded user info.
 */
package com.dorvovik.GameCenter.util;

public interface LoginListener {
    void onUserInfoLoaded();

    void onLoginSuccess(String accountId);

    void onLoginFailed();
}
