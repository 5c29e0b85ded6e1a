package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

/**
 * 银币兑换
 */
class SliverExchangeClickListener implements View.OnClickListener {

    final ExchangeSliverActivity activity;

    SliverExchangeClickListener(ExchangeSliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.amount = activity.exchangeInput.getText().toString().trim();
        // inputValid is kept by SliverInputWatcher. Invalid or empty input shows the enter-valid-amount
        // toast.
        if (!activity.inputValid || activity.amount.isEmpty())
            activity.showToastResource(R.string.exchange_input_right_gold);
        else {
            // The input must be above 0 and no more than goldAmount, and goldAmount must be
            // positive. For example, with balance 20, "20" passes.
            if (activity.goldAmount < Double.parseDouble(activity.amount) || activity.goldAmount <= 0 || !(Double.parseDouble(activity.amount) > 0))
                activity.showToastResource(R.string.exchange_not_enough_money);
            else {
                // An empty securityAnswer sends the exchange at once. Otherwise showLoading is
                // called instead.
                if (activity.config.securityAnswer.equals("") && activity.config.securityAnswer.equals(""))
                    activity.onRefresh();
                else
                    activity.showLoading();
            }
        }
    }
}
