package com.bralefen.sdk.hjpay.utils;

import android.content.Context;

/**
 * Opens the payment screen once the payment method is known.
 */
class GotoPaymentListener implements PayTypeInitialListener {
    final Context context;

    GotoPaymentListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInit(int payMethod) {
        PayHelper.gotoActivityByMethod(context, payMethod);
    }
}
