/*
 * Captcha callbacks for ValidateCodeActivity: refresh calls its requestCaptcha, and an entered
 * code goes to getMobileCodeNew with the activity's mobile and "reg", whatever the activity's
 * type.
 */
package com.bralefen.sdk.account;

import com.bralefen.sdk.user.UserHttpManager;

class ValidateCodeRetryListener implements CaptchaDialogListener {
    
    final ValidateCodeActivity activity;
    
    ValidateCodeRetryListener(ValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptchaRefresh() {
        activity.requestCaptcha();
    }

    @Override
    public void onCaptchaEntered(String code) {
        UserHttpManager.getInstance().getMobileCodeNew(activity.mobile, "reg", code, null);
    }
}
