/*
 * Routes captcha dialog callbacks to a RegisterActivity: refresh calls its requestCaptcha, and an
 * entered code goes to getMobileCodeNew with the activity's mobile and "reg".
 */
package com.bralefen.sdk.account;

import com.bralefen.sdk.user.UserHttpManager;

class RegisterCodeListener implements CaptchaDialogListener {
    
    final RegisterActivity activity;

    RegisterCodeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptchaRefresh() {
        activity.requestCaptcha();
    }

    @Override
    public void onCaptchaEntered(String code) {
        UserHttpManager.getInstance().getMobileCodeNew(activity.mobile, "reg", code,null);
    }

}
