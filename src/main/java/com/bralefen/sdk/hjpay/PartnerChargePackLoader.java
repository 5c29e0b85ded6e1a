/*
 * Asks the wallet server for the partner's charge packs and hands the parsed ChargePackBean, or
 * the failure, to the caller's listener.
 */
package com.bralefen.sdk.hjpay;

import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.Request.ModelRequest;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjpay.bean.ChargePackBean;

/**
 * Loads the charge packs of the partner's payment.
 */
public class PartnerChargePackLoader {

    public void load(ModelRequestListener<ChargePackBean> listener) {
        // Nothing is cached: each call queues a new request through HttpClient.
        HttpClient.addRequest(new ModelRequest<ChargePackBean>(HttpConstant.WALLET.partnerChargePack, listener));
    }
}
