/*
 * Handles the gold-to-silver exchange reply. The no-network, failure and error paths and every
 * parsed reply dismiss loadingPopup. On code "0" it computes the remaining gold and the new silver
 * balance locally from the activity's fields, saves them under "agentMoney" and "userMoney",
 * resets the labels and clears the input. Other non-empty codes toast the message.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.DecimalUtils;

class SliverExchangeCallback extends HttpResponseHandler {

    final ExchangeSliverActivity activity;

    SliverExchangeCallback(ExchangeSliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.loadingPopup.dismiss();
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        // A null or empty code only closes loadingPopup and changes nothing.
        activity.loadingPopup.dismiss();
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                toastResource(R.string.exchange_success);
                // For example, goldAmount 20, input "5", sliverAmount 3 and exchangeAmount 10 give
                // agentMoney 15 and userMoney 13.
                activity.config.agentMoney = String.valueOf(DecimalUtils.subtract2(String.valueOf(activity.goldAmount), activity.amount));
                // exchangeAmount is the preview that SliverInputWatcher computed as the input
                // times 2, so the silver balance grows by the number the user was shown.
                activity.config.playerMoney = String.valueOf(DecimalUtils.add2(String.valueOf(activity.sliverAmount), String.valueOf(activity.exchangeAmount)));

                activity.prefs.edit().putString("agentMoney", activity.config.agentMoney).apply();
                activity.prefs.edit().putString("userMoney", activity.config.playerMoney).apply();

                activity.goldText.setText(activity.getString(R.string.exchange_current_money_symbol) + activity.config.agentMoney);
                activity.exchangeInput.setText("");
                // sliverText goes back to the bare symbol, dropping the preview number.
                activity.sliverText.setText(activity.getString(R.string.exchange_sliver_symbol));
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onFailure(String body) {
        super.onFailure(body);
        activity.loadingPopup.dismiss();
    }

    @Override
    public void onError(String content) {
        super.onError(content);
        activity.loadingPopup.dismiss();
    }
}
