/*
 * Owner callbacks for requesting a new captcha and receiving the entered code.
 */
package com.bralefen.sdk.account;

public interface CaptchaDialogListener {

    void onCaptchaRefresh();
    
    void onCaptchaEntered(String code);
}
