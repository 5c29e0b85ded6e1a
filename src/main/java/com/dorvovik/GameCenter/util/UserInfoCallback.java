/*
 * Handles the getuserinfo reply for LoginManager.fetchUserInfo. On code "0" it saves the data
 * object, sets userInfoLoaded and calls onUserInfoLoaded; other codes only show the message.
 */
package com.dorvovik.GameCenter.util;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONObject;

class UserInfoCallback extends HttpResponseHandler {
    final LoginManager owner;

    UserInfoCallback(LoginManager loginManager) {
        owner = loginManager;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        // Network and request errors here are reported to the listener as onLoginFailed.
        if (owner.listener != null) {
            owner.listener.onLoginFailed();
        }
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                // json, code and msg come from HttpResponseHandler. A missing data object reaches
                // saveUserInfo as null, which ignores it, yet userInfoLoaded is still set.
                JSONObject dataObj = json.optJSONObject("data");
                owner.saveUserInfo(dataObj);
                owner.userInfoLoaded = true;
                if (owner.listener != null) {
                    owner.listener.onUserInfoLoaded();
                }
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        if (owner.listener != null) {
            owner.listener.onLoginFailed();
        }
    }
}
