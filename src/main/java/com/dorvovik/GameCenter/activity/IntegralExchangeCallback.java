package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.DecimalUtils;

/**
 * On success the local values update without a refetch. Integral drops by the input, and userMoney
 * rises by the previewed silver.
 */
class IntegralExchangeCallback extends HttpResponseHandler {

    final ExchangeIntegralActivity activity;

    IntegralExchangeCallback(ExchangeIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.loadingDialog.dismiss();
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        // A null or empty code leaves loadingDialog showing and changes nothing.
        if (code != null && !code.equals("")) {
            activity.loadingDialog.dismiss();

            if (code.equals("0")) {
                toastResource(R.string.exchange_success);
                // For example, integral 100, input "50", sliver 3 and sliverValue 10 give integral
                // 50 and userMoney 13.
                activity.userInfo.validIntegral = String.valueOf(DecimalUtils.subtract2(String.valueOf(activity.integral), activity.inputValue));
                activity.userInfo.playerMoney = String.valueOf(DecimalUtils.add2(String.valueOf(activity.sliver), String.valueOf(activity.sliverValue)));

                // Both values are saved under "integral" and "userMoney", so later reads see the
                // new totals.
                activity.preferences.edit().putString("integral", activity.userInfo.validIntegral).apply();
                activity.preferences.edit().putString("userMoney", activity.userInfo.playerMoney).apply();

                activity.balanceText.setText(activity.getString(R.string.exchange_current_integral_symbol) + activity.userInfo.validIntegral);
                activity.etIntegral.setText("");
                // The preview label resets to the symbol alone, with no number.
                activity.sliverText.setText(activity.getString(R.string.exchange_sliver_symbol));
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onFailure(String body) {
        super.onFailure(body);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onError(String content) {
        super.onError(content);
        activity.loadingDialog.dismiss();
    }
}
