/*
 * Handles the phone top-up exchange reply. On code "0" with an "account" object it stores
 * validmoney (default "0") as appConfig.agentMoney, writes it to the "zshd_gc" preferences under
 * "agentMoney", clears the mobile input and toasts success. Other non-empty codes toast the server
 * message.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Context;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONObject;

class PhoneExchangeCallback extends HttpResponseHandler {

    final ExchangePhoneActivity activity;

    PhoneExchangeCallback(ExchangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                JSONObject data = json.optJSONObject("data");
                JSONObject account = data.optJSONObject("account");
                // Code "0" without "account" changes nothing and shows no toast.
                if (account != null) {
                    String validmoney = account.optString("validmoney", "0");
                    activity.appConfig.agentMoney = validmoney;
                    activity.activity.getSharedPreferences("zshd_gc", Context.MODE_PRIVATE).edit().putString("agentMoney", activity.appConfig.agentMoney).apply();
                    activity.mobileInput.setText("");
                    toastResource(R.string.exchange_success);
                }
            } else {
                showToast(msg);
            }
        }
    }
}
