/*
 * Receives OutFace SDK results for LoginManager. A successful init starts the SDK login. A
 * successful login records the uid and session, checks them against the first login seen, and
 * hands them to LoginManager.validateOtherSdkLogin for the server check.
 */
package com.dorvovik.GameCenter.util;

import android.text.TextUtils;
import android.util.Log;

import com.dorvovik.GameCenter.config.AppConfig2;

import fly.fish.aidl.OutFace;

class SdkCallback extends OutFace.FlyFishSDK {
    final LoginManager owner;

    SdkCallback(LoginManager loginManager) {
        owner = loginManager;
    }

    @Override
    public void initback(String s) {
        // The loading popup is hidden whatever the init result. Only "0" goes on to login, and
        // exceptions there are swallowed.
        owner.dismissLoading();
        if ("0".equals(s)) {
            try {
                owner.outFace.loginByContext(owner.appContext, "myself", "YOUR_APP_KEY");
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void loginback(String sessionId, String asdk_uid, String resultCode, String phoneNum) {
        // A non-empty phone number is trimmed and stored in both config.AppConfig2 and
        // preferences. An empty one stores "" and sets the field to null.
        if (!TextUtils.isEmpty(phoneNum)) {
            AppConfig2.phoneNumber = phoneNum.trim();
            PrefsUtils.saveString(owner.appContext, "phoneNumber", phoneNum.trim());
        } else {
            PrefsUtils.saveString(owner.appContext, "phoneNumber", "");
            AppConfig2.phoneNumber = null;
        }
        Log.d("LoginUtil", "loginback: asdk_uid :" + asdk_uid + ", arg3 :" + phoneNum);
        if (resultCode.equals("0")) {
            AppConfig2.isLogin = true;
            if (LoginManager.asdkSessionId != null && LoginManager.asdkUid != null) {
                // A conflict needs both values to differ: stored (u1, s1) with new (u2, s2) sets
                // the flag, but new (u1, s2) does not. Once both are non-null, the stored pair is
                // not replaced.
                if (!LoginManager.asdkSessionId.equals(sessionId) && !LoginManager.asdkUid.equals(asdk_uid)) {
                    LoginManager.accountConflict = true;
                }
            } else {
                LoginManager.asdkUid = asdk_uid;
                LoginManager.asdkSessionId = sessionId;
            }
            // The SDK session is saved before the server check. On success, saveAccountInfo later
            // overwrites it in both the bean and preferences.
            owner.accountBean.sessionId = sessionId;
            owner.prefs.edit().putString("sessionId", sessionId).apply();
            owner.loginParams.put("sessionid", sessionId);
            owner.loginParams.put("uid", asdk_uid);
            owner.validateOtherSdkLogin(owner.loginParams);
        } else {
            // A failed login clears the login flag but does not notify the listener.
            AppConfig2.isLogin = false;
        }
    }

    @Override
    public void payback(String s, String s1, String s2, String s3, String s4, String s5) {

    }

    @Override
    public void queryback(String s, String s1, String s2, String s3) {

    }
}
