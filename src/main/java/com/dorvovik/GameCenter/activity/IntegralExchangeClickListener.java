package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

/**
 * 积分兑换
 */
class IntegralExchangeClickListener implements View.OnClickListener {

    final ExchangeIntegralActivity activity;

    IntegralExchangeClickListener(ExchangeIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.amount = activity.exchangeInput.getText().toString().trim();
        // inputEnabled is kept by IntegralInputWatcher. Invalid or empty input gets the same
        // not-enough toast.
        if (!activity.inputEnabled || activity.amount.isEmpty())
            activity.showToastResource(R.string.exchange_not_enough_integral);
        else {
            // The input must be above 0 and no more than currentIntegral, which must be positive.
            // For example, with integral 100, "100" passes and "0" or "101" fail.
            if (activity.currentIntegral < Double.parseDouble(activity.amount) || activity.currentIntegral <= 0 || !(Double.parseDouble(activity.amount) > 0))
                activity.showToastResource(R.string.exchange_not_enough_integral);
            else
                activity.onRefresh();
        }
    }
}
