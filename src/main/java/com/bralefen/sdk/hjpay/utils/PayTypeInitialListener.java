package com.bralefen.sdk.hjpay.utils;

/**
 * Told which payment screen the user gets (PayHelper.PAY_METHOD_*).
 */
public interface PayTypeInitialListener {
    void onInit(int payMethod);
}
