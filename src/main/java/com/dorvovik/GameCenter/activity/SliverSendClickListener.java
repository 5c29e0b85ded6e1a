/*
 * Validates the silver gift form. A recipient account and an amount must be present, and the
 * amount must be numeric, above 0 and strictly below a positive sliverAmount. A valid form calls
 * onRefresh when either security field is empty, and otherwise calls showLoading.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;

/**
 * 银币赠送
 */
class SliverSendClickListener implements View.OnClickListener {

    final ExchangeSliverSendActivity activity;

    SliverSendClickListener(ExchangeSliverSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.acceptAccount = activity.acceptIdInput.getText().toString().trim();
        activity.amount = activity.sliverInput.getText().toString().trim();
        // The empty-account toast reuses the Alipay account tip string.
        if (activity.acceptAccount.isEmpty())
            activity.showToastResource(R.string.exchange_alipay_account_tip);
        else if (activity.amount.isEmpty())
            activity.showToastResource(R.string.exchange_input_sliver);
        else if (AppUtils.isNumeric(activity.amount)) {
            // This limit is strict, unlike the other exchanges, so with sliverAmount 50, "49"
            // passes and "50" fails.
            if (!(Double.parseDouble(activity.amount) < activity.sliverAmount && activity.sliverAmount > 0 && Double.parseDouble(activity.amount) > 0))
                activity.showToastResource(R.string.exchange_not_enough_money);
            else {
                if (activity.config.securityQuestion.equals("") || activity.config.securityAnswer.equals(""))
                    activity.onRefresh();
                else
                    activity.showLoading();
            }
        } else
            activity.showToastResource(R.string.exchange_input_right_sliver);
    }
}
