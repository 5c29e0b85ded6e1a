/*
 * Handles the server reply to the SDK login check that LoginManager.validateOtherSdkLogin sends.
 * On code "0" it stores the account ids, saves the account details, tells the listener of success,
 * then starts fetchUserInfo. Other codes, no network and request errors are reported as
 * onLoginFailed.
 */
package com.dorvovik.GameCenter.util;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback extends HttpResponseHandler {
    final LoginManager owner;

    LoginCallback(LoginManager loginManager) {
        owner = loginManager;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        if (owner.listener != null) {
            owner.listener.onLoginFailed();
        }
    }

    @Override
    public void parseResponse(String response) {
        // The super call runs first; code, msg and showToast come from HttpResponseHandler.
        super.parseResponse(response);
        try {
            // A null or empty code ends handling with no listener call.
            if (code != null && !code.equals("")) {
                if (code.equals("0")) {
                    JSONObject jsonObj = new JSONObject(response);
                    // Reads data.account. The static ids are set before saveAccountInfo so that
                    // both copies agree.
                    JSONObject accountObj = jsonObj.optJSONObject("data").optJSONObject("account");
                    LoginManager.accountId = accountObj.optString("accountid", "");
                    LoginManager.sessionId = accountObj.optString("sessionid", "");
                    owner.saveAccountInfo(accountObj);
                    if (owner.listener != null) {
                        owner.listener.onLoginSuccess(LoginManager.accountId);
                    }
                    // User info is requested only after a successful login reply, and after the
                    // listener has heard of that success.
                    owner.fetchUserInfo();
                } else { //登录失败
                    showToast(msg);
                    if (owner.listener != null) {
                        owner.listener.onLoginFailed();
                    }
                }
            }
        } catch (JSONException e) {
            // Parse failures are printed, and the listener is not notified.
            e.printStackTrace();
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
