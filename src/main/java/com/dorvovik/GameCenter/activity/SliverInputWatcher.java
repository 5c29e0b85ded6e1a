/*
 * Watches the gold-to-silver input as it is typed. Numeric text sets inputValid, which
 * SliverExchangeClickListener checks, and previews the silver amount in exchangeAmount and
 * sliverText. Non-numeric text clears inputValid and shows 0. An empty field leaves inputValid as
 * it was.
 */
package com.dorvovik.GameCenter.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.DecimalUtils;

/**
 * 输入检测
 */
class SliverInputWatcher implements TextWatcher {

    final ExchangeSliverActivity activity;

    SliverInputWatcher(ExchangeSliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().isEmpty()) {
            activity.inputValid = AppUtils.isNumeric(s.toString());
            if (activity.inputValid) {
                activity.sending = true;
                // The preview is the input times 2 through DecimalUtils.multiply2, so for example
                // 5 gives 10. SliverExchangeCallback later adds this same value to the silver
                // balance.
                activity.exchangeAmount = DecimalUtils.multiply2(s.toString(), String.valueOf(2));
                activity.sliverText.setText(activity.getString(R.string.exchange_sliver_symbol) + activity.exchangeAmount);
            } else {
                // sending lets the toast show once per run of bad input. Valid input or an empty
                // field re-arms it.
                if (activity.sending) {
                    activity.sending = false;
                    activity.showToastResource(R.string.exchange_input_right_gold);
                }
                activity.sliverText.setText(activity.getString(R.string.exchange_sliver_symbol) + "0");
            }
        } else {
            activity.sending = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
