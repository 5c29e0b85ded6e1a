/*
 * Receives the charge-pack reply started by PayHelper.initPayType and turns it into a pay method.
 * The method is stored in PayHelper's static state and passed to the caller's listener. On failure
 * it only clears the in-flight flag and may show a toast, leaving payMethod untouched.
 */
package com.bralefen.sdk.hjpay.utils;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjbase.utils.Utils;
import com.bralefen.sdk.hjpay.bean.ChargePackBean;

final class PayMethodRequestListener
  implements ModelRequestListener<ChargePackBean>
{
  final PayTypeInitialListener listener;
  final boolean needErrorTip;

  PayMethodRequestListener(PayTypeInitialListener paramPayTypeInitialListener, boolean paramBoolean)
  {
    listener = paramPayTypeInitialListener;
    needErrorTip = paramBoolean;
  }

  public void handleChargePack(ChargePackBean chargePackBean) {
    LogUtils.d(PayHelper.TAG, "initPayType:partner:onResponse:response:", chargePackBean);
    // The flag is cleared before anything else, so a new request can start even if the listener
    // below throws.
    PayHelper.requesting = false;
    // partner packs available -> partner payment, otherwise the default one
    if ((chargePackBean != null) && (!Utils.isListEmpty(chargePackBean.pack_list)))
    {
      PayHelper.payMethod = PayHelper.PAY_METHOD_PARTNER;
    }
    else
    {
      PayHelper.payMethod = PayHelper.PAY_METHOD_BRALEFEN;
    }
    if (listener != null)
      listener.onInit(PayHelper.payMethod);
  }

  /**
   * The caller's listener is not called here, so onInit never fires for a failed request.
   */
  public void onFailure(HttpError paramHttpError, int paramInt, String paramString)
  {
    LogUtils.d(PayHelper.TAG, "initPayType:partner:onFailure:errno:", Integer.valueOf(paramInt), "msg:", paramString);
    PayHelper.requesting = false;
    if (needErrorTip)
      ToastUtils.showShort(AppConfig.getAppContext(), R.string.hj_pay_goods_info_failure);
  }

  public void onResponse(ChargePackBean paramObject)
  {
    handleChargePack((ChargePackBean)paramObject);
  }
}
