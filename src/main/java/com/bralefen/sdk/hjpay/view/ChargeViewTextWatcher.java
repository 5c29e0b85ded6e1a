/*
 * Keeps ChargeView's numbers in step with its input box. On every text change it parses the bean
 * count, works out the money value with the view's rate, and updates the price line and the
 * listener.
 */
package com.bralefen.sdk.hjpay.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.utils.StringUtils;

import java.util.Locale;

class ChargeViewTextWatcher implements TextWatcher {
    private ChargeView chargeView;

    ChargeViewTextWatcher(ChargeView chargeView) {
        this.chargeView = chargeView;
    }

    public void afterTextChanged(Editable paramEditable) {
    }

    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        String str = paramCharSequence.toString();
        try {
            if (!TextUtils.isEmpty(str)) {
                // A non-numeric entry makes parseLong throw. The catch below only prints the
                // error, leaving the previous beanCount, chargeValue and price text in place.
                chargeView.beanCount = Long.parseLong(str);
                chargeView.chargeValue = (chargeView.beanCount * chargeView.rate);
                // The value is shown to one decimal in the default locale, e.g. 25 beans at rate
                // 0.1 give 2.5.
                chargeView.rmbView.setText(StringUtils.getString(R.string.hj_pay_charge_pay_money_value, String.format(Locale.getDefault(), "%.1f", chargeView.chargeValue), chargeView.virtualName));
                if (chargeView.changeListener != null)
                    chargeView.changeListener.onValueChanged();

            } else {
                // Empty text zeroes both values and does not notify the listener.
                chargeView.chargeValue = 0.0D;
                chargeView.beanCount = 0L;
                chargeView.rmbView.setText(StringUtils.getString(R.string.hj_pay_charge_pay_money_value, StringUtils.getString(R.string.hj_pay_charge_pay_default_value), chargeView.virtualName));
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
