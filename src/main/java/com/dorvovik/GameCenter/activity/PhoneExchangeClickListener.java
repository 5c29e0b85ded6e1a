/*
 * Validates the phone exchange form in this order: the bind state from PhoneBindStateCallback, the
 * phone number format, a picked amount, and an amount no more than a positive goldAmount. The
 * first failed check toasts and stops, and only a form that passes all four calls refresh.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;

/**
 * 手机号兑换
 */
class PhoneExchangeClickListener implements View.OnClickListener {

    final ExchangePhoneActivity activity;

    PhoneExchangeClickListener(ExchangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chargeMobile = activity.mobileInput.getText().toString().trim();
        activity.settleMoney = activity.moneyText.getText().toString();

        if (!activity.hasSelection)
            activity.showToast("请先去登录界面绑定手机号码");
        else if (!AppUtils.isValidPhone(activity.chargeMobile))
            activity.showToastResource(R.string.edit_validate_mobile);
        else if (activity.settleWayId == null)
            activity.showToastResource(R.string.exchange_choose_money);
        else if (!(Float.parseFloat(activity.settleMoney) <= activity.goldAmount && activity.goldAmount > 0))
            activity.showToastResource(R.string.exchange_not_enough_money);
        else
            activity.refresh();
    }

}
