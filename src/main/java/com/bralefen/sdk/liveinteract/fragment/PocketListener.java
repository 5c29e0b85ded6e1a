/*
 * Reads the host's income from a JSON string reply and passes it to updateIncome with false.
 * Failures are ignored.
 */
package com.bralefen.sdk.liveinteract.fragment;

import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpListener;

import org.json.JSONObject;

/**
 * The host's pocket: its income (data.account.income_p) is shown in the room.
 */
class PocketListener implements HttpListener {
    final BaseInteractFragment fragment;

    PocketListener(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // The response must be a String. A missing data or account object leaves the income
            // untouched. A missing income_p gives 0 through optLong. Any parse or cast error is
            // printed and dropped.
            JSONObject data = new JSONObject((String) response).optJSONObject("data");
            JSONObject account = data == null ? null : data.optJSONObject("account");
            if (account != null) {
                fragment.updateIncome(account.optLong("income_p"), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpError error) {
    }
}
