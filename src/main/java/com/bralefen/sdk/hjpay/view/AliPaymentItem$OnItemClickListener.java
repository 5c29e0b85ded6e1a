package com.bralefen.sdk.hjpay.view;

import com.bralefen.sdk.hjpay.bean.ChargePackItem;

/**
 * Callback for a click on an AliPaymentItem, receiving the item bound at click time.
 */
public abstract interface AliPaymentItem$OnItemClickListener
{
  public abstract void onItemClick(ChargePackItem paramChargePackItem, AliPaymentItem paramAliPaymentItem);
}
