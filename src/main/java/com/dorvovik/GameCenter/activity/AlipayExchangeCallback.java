/*
 * Handles the reply to an Alipay exchange request. The no-network, failure and error paths and any
 * non-empty code dismiss progressDialog. On code "0" with an "account" object it stores the new
 * validmoney as agentMoney in config and prefs, updates the gold label and clears the gold input.
 * Other non-empty codes toast the server message.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONObject;

class AlipayExchangeCallback extends HttpResponseHandler {

    final ExchangeAlipayActivity activity;

    AlipayExchangeCallback(ExchangeAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.progressDialog.dismiss();
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (code != null && !code.equals("")) {
            activity.progressDialog.dismiss();
            if (code.equals("0")) {
                JSONObject data = json.optJSONObject("data");
                JSONObject account = data.optJSONObject("account");
                // Code "0" without an account object shows no toast and changes nothing.
                if (account != null) {
                    toastResource(R.string.exchange_success);
                    // A missing validmoney falls back to "0", so the shown balance becomes zero.
                    String validmoney = account.optString("validmoney", "0");
                    activity.config.agentMoney = validmoney;
                    activity.prefs.edit().putString("agentMoney", activity.config.agentMoney).apply();
                    activity.goldText.setText(activity.getString(R.string.exchange_gold_symbol) + activity.config.agentMoney);
                    activity.etGold.setText("");
                }
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onFailure(String body) {
        super.onFailure(body);
        activity.progressDialog.dismiss();
    }

    @Override
    public void onError(String content) {
        super.onError(content);
        activity.progressDialog.dismiss();
    }
}
