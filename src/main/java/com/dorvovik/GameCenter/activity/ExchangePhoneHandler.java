package com.dorvovik.GameCenter.activity;

import android.os.Handler;
import android.os.Message;

import com.dorvovik.GameCenter.bean.ExchangeInfo;

/**
 * Message 100 carries the chosen ExchangeInfo, and other message codes are ignored.
 */
class ExchangePhoneHandler extends Handler {

    final ExchangePhoneActivity activity;

    ExchangePhoneHandler(ExchangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            ExchangeInfo exchangeInfo = (ExchangeInfo) msg.obj;
            // The amount is truncated to an int, so "30.9" shows as 30. Setting settleWayId marks
            // that an option has been picked.
            activity.moneyText.setText(String.valueOf((int) Float.parseFloat(exchangeInfo.perMoney)));
            activity.settleWayId = exchangeInfo.id;
        }
    }
}
