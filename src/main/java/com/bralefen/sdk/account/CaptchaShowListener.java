/*
 * When the captcha dialog appears, asks the input method service to show the keyboard for the
 * dialog's code field, reaching that field and the context through the dialog's package-visible
 * members.
 */
package com.bralefen.sdk.account;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class CaptchaShowListener implements DialogInterface.OnShowListener {
    
    final CaptchaDialog captchaDialog;
    
    CaptchaShowListener(CaptchaDialog dialog) {
        captchaDialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        InputMethodManager imm = (InputMethodManager) captchaDialog.context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(captchaDialog.codeEdit, InputMethodManager.SHOW_IMPLICIT);
    }

}
