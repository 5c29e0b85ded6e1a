package com.bralefen.sdk.login;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjpay.utils.PayTypeInitialListener;

/**
 * Told which payment the signed-in user gets; the choice is kept by PayHelper, so only logged.
 */
class PayTypePermissionCallback implements PayTypeInitialListener {
    final LoginDialog dialog;

    PayTypePermissionCallback(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInit(int payMethod) {
        LogUtils.d(LoginDialog.TAG, "payMethod:", payMethod);
    }
}
