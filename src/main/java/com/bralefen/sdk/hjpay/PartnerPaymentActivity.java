package com.bralefen.sdk.hjpay;

import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjpay.bean.ChargePackBean;
import com.bralefen.sdk.hjpay.view.ChargePackView;
import com.bralefen.sdk.hjpay.view.PartnerChargePackView;

/**
 * The charge screen of the partner's payment: the partner's packs, shown in its virtual money,
 * charged through the partner charge.
 */
public class PartnerPaymentActivity extends PaymentActivity {

    @Override
    protected void loadPacks(ModelRequestListener<ChargePackBean> listener) {
        new PartnerChargePackLoader().load(listener);
    }

    @Override
    protected ChargePackView createPackView() {
        return new PartnerChargePackView(this);
    }

    @Override
    protected String getChargeUrl() {
        return HttpConstant.WALLET.doPartnerCharge;
    }
}
