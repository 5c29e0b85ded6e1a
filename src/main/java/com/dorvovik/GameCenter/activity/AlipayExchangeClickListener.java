/*
 * Validates the Alipay exchange form on click. The account and gold amount must be non-empty, and
 * the amount must be numeric and no more than a positive goldAmount. Each failed check shows its
 * own toast. A valid form goes straight to onRefresh when either security field is empty, and
 * otherwise to showLoading.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;

/**
 * 支付宝兑换
 */
class AlipayExchangeClickListener implements View.OnClickListener {

    final ExchangeAlipayActivity activity;

    AlipayExchangeClickListener(ExchangeAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alipayAccount = activity.etAlipay.getText().toString();
        activity.settleMoney = activity.etGold.getText().toString().trim();
        if (activity.alipayAccount.isEmpty())
            activity.showToastResource(R.string.exchange_alipay_account_tip);
        else if (activity.settleMoney.isEmpty())
            activity.showToastResource(R.string.exchange_input_gold);
        else if (AppUtils.isNumeric(activity.settleMoney)) {
            // For example, with goldAmount 20, "20" passes and "21" fails, and a zero or negative
            // balance always fails.
            if (!(Float.parseFloat(activity.settleMoney) <= activity.goldAmount && activity.goldAmount > 0))
                activity.showToastResource(R.string.exchange_not_enough_money);
            else {
                if (activity.config.securityQuestion.equals("") || activity.config.securityAnswer.equals(""))
                    activity.onRefresh();
                else
                    activity.showLoading();
            }
        } else
            activity.showToastResource(R.string.exchange_input_right_gold);
    }
}
