/*
 * Reads the phone bind state from the reply when the code is "0". The "data" field may be an
 * object or an array, and for an array only its first element is read. A missing "data" field
 * leaves hasSelection unchanged.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This sets activity.hasSelection, which PhoneExchangeClickListener requires before an exchange can go
 * ahead.
 */
class PhoneBindStateCallback extends HttpResponseHandler {

    final ExchangePhoneActivity activity;

    PhoneBindStateCallback(ExchangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (!TextUtils.isEmpty(code) && code.equals("0")) {
            try {
                JSONObject data_json = json.optJSONObject("data");
                if (data_json == null) {
                    JSONArray data_array = json.optJSONArray("data");
                    if (data_array == null) {
                        return;
                    }
                    // An empty array makes get(0) throw a JSONException, which is logged and
                    // leaves hasSelection unchanged.
                    data_json = (JSONObject) data_array.get(0);
                }
                // If "state" is missing, hasSelection becomes false.
                activity.hasSelection = data_json.optBoolean("state");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
