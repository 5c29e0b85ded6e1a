/*
 * Picks and opens the payment screen. The chosen pay method is cached in a static field. When no
 * method is known yet, a charge-pack request is made first, and its PayMethodRequestListener fills
 * in the method and reports it. The requesting flag, shared with that listener, lets only one
 * request run at a time: it is set here and cleared by the listener on both success and failure.
 */
package com.bralefen.sdk.hjpay.utils;

import android.content.Context;
import android.content.Intent;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjpay.PartnerPaymentActivity;
import com.bralefen.sdk.hjpay.PaymentActivity;
import com.bralefen.sdk.hjpay.PartnerChargePackLoader;

public class PayHelper
{
  static final String TAG = PayHelper.class.getSimpleName();
  public static final int PAY_METHOD_BRALEFEN = 1;
  /**
   * This is the starting value, and it stays until a request succeeds, so after a failed request
   * the next gotoPaymentActivity call asks again.
   */
  public static final int PAY_METHOD_NONE = -1;
  public static final int PAY_METHOD_PARTNER = 2;
  // set while a pay-type request is in flight, so only one is started at a time
  static boolean requesting = false;
  public static int payMethod = PAY_METHOD_NONE;

  private static void startPaymentActivity(Context context) {
    context.startActivity(new Intent(context, PaymentActivity.class));
  }

  private static void startPartnerPaymentActivity(Context context) {
    context.startActivity(new Intent(context, PartnerPaymentActivity.class));
  }

  static void gotoActivityByMethod(Context context, int paramInt)
  {
    switch (paramInt) {
      case PAY_METHOD_BRALEFEN:
        startPaymentActivity(context);
        break;
      case PAY_METHOD_PARTNER:
        startPartnerPaymentActivity(context);
        break;
      // Any other value, including PAY_METHOD_NONE, falls back to the standard payment screen.
      default:
        startPaymentActivity(context);
    }
  }

  public static void gotoPaymentActivity(Context context) {
    LogUtils.d(TAG, "gotoPaymentActivity:payMethod:", Integer.valueOf(payMethod));
    if (payMethod == PAY_METHOD_NONE)
      initPayType(new GotoPaymentListener(context));
    else
      gotoActivityByMethod(context, payMethod);
  }

  public static void initPayType(PayTypeInitialListener paramPayTypeInitialListener) {
    initPayType(paramPayTypeInitialListener, true);
  }

  public static void initPayType(PayTypeInitialListener listener, boolean needErrorTip) {
    LogUtils.d(TAG, "initPayType:payType:", Integer.valueOf(payMethod), "initialListener:", listener, "needErrorTip:", Boolean.valueOf(needErrorTip));
    PayMethodRequestListener localModelPayMethodRequestListener = new PayMethodRequestListener(listener, needErrorTip);

    // While a request is in flight, later calls are dropped and their listener is never called.
    if (!requesting) {
      new PartnerChargePackLoader().load(localModelPayMethodRequestListener);
      requesting = true;
    }
  }
}
