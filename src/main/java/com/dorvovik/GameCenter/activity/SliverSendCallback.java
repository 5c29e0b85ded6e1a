/*
 * Handles the silver gift reply. On code "0" it toasts success, subtracts the sent amount from
 * sliverAmount, stores the result as playerMoney in config and under "userMoney", updates the
 * label and closes the screen. Other non-empty codes toast the message.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.DecimalUtils;

class SliverSendCallback extends HttpResponseHandler {

    final ExchangeSliverSendActivity activity;

    SliverSendCallback(ExchangeSliverSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                toastResource(R.string.exchange_send_success);
                // For example, sliverAmount 50 and amount "20" give 30.
                activity.config.playerMoney = String.valueOf(DecimalUtils.subtract2(String.valueOf(activity.sliverAmount), activity.amount));
                activity.prefs.edit().putString("userMoney", activity.config.playerMoney).apply();
                activity.sliverText.setText(activity.getString(R.string.exchange_for_sliver_symbol) + activity.config.playerMoney);
                activity.finishWithAnim(R.anim.activity_right_out, R.anim.activity_left_in);
            } else {
                showToast(msg);
            }
        }
    }

}
