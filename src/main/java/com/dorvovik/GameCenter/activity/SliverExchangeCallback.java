package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.DecimalUtils;

/**
 * On success agentMoney drops by the input and userMoney rises by the previewed silver, both
 * without a refetch.
 */
class SliverExchangeCallback extends HttpResponseHandler {

    final ExchangeSliverActivity activity;

    SliverExchangeCallback(ExchangeSliverActivity activity) {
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
                // For example, agentBalance 20, input "5", userBalance 3 and sliverValue 10 give
                // agentMoney 15 and userMoney 13.
                activity.userInfo.agentMoney = String.valueOf(DecimalUtils.subtract2(String.valueOf(activity.agentBalance), activity.sliverInput));
                activity.userInfo.playerMoney = String.valueOf(DecimalUtils.add2(String.valueOf(activity.userBalance), String.valueOf(activity.sliverValue)));

                activity.preferences.edit().putString("agentMoney", activity.userInfo.agentMoney).apply();
                activity.preferences.edit().putString("userMoney", activity.userInfo.playerMoney).apply();

                // The label shows the remaining agentMoney, and the preview resets to the symbol
                // alone.
                activity.balanceText.setText(activity.getString(R.string.exchange_current_money_symbol) + activity.userInfo.agentMoney);
                activity.etSliver.setText("");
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
