/*
 * Handles the integral-to-silver exchange reply. The no-network, failure and error paths and every
 * parsed reply dismiss loadingPopup. On code "0" it computes the remaining integral and the new
 * silver balance locally from the activity's fields, saves them under "integral" and "userMoney",
 * resets the labels and clears the input. Other non-empty codes toast the message.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.DecimalUtils;

class IntegralExchangeCallback extends HttpResponseHandler {

    final ExchangeIntegralActivity activity;

    IntegralExchangeCallback(ExchangeIntegralActivity activity) {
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
                // For example, currentIntegral 100, input "50", sliverNum 3 and integralRate 10 give integral
                // 50 and userMoney 13.
                activity.config.validIntegral = String.valueOf(DecimalUtils.subtract2(String.valueOf(activity.currentIntegral), activity.amount));
                // integralRate is the preview that IntegralInputWatcher set from the last
                // whole-number input, so the silver balance grows by the value the user was shown.
                activity.config.playerMoney = String.valueOf(DecimalUtils.add2(String.valueOf(activity.sliverNum), String.valueOf(activity.integralRate)));

                activity.prefs.edit().putString("integral", activity.config.validIntegral).apply();
                activity.prefs.edit().putString("userMoney", activity.config.playerMoney).apply();

                activity.integralText.setText(activity.getString(R.string.exchange_current_integral_symbol) + activity.config.validIntegral);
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
