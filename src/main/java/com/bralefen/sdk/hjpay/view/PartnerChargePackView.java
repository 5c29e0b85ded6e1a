/*
 * A charge pack tile whose price line shows the pack's value in its own virtual unit instead of
 * yuan.
 */
package com.bralefen.sdk.hjpay.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.utils.StringUtils;
import com.bralefen.sdk.hjpay.bean.ChargePackItem;

import java.util.Locale;

public class PartnerChargePackView extends ChargePackView {
    public PartnerChargePackView(Context context) {
        super(context);
    }

    public PartnerChargePackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartnerChargePackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setRMBValue(ChargePackItem item) {
        // The value is the amount times the item's virtual_rate, e.g. amount 60 at rate 0.1 gives
        // "6.0" followed by virtual_name.
        double virtualValue = item.getAmountValue() * item.virtual_rate;
        rmbView.setText(StringUtils.getString(R.string.hj_pay_charge_pay_money_value,
                String.format(Locale.getDefault(), "%.1f", virtualValue), item.virtual_name));
    }
}
