/*
 * Loads the exchange ways for ExchangeActivity: on code "0" the data array goes to
 * parseSettleWays, then the list is shown, creating the adapter on the first reply and only
 * notifying it afterwards.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.dorvovik.GameCenter.adapter.ExchangeListAdapter;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONArray;

class ExchangeCallback extends HttpResponseHandler {

    final ExchangeActivity activity;

    ExchangeCallback(ExchangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void parseResponse(String rawData) {
        super.parseResponse(rawData);
        if (TextUtils.isEmpty(code) || code.equals("")) {
            return;
        }
        if (code.equals("0")) {
            JSONArray waysJson = json.optJSONArray("data");
            activity.parseSettleWays(waysJson);
            // The adapter is built over activity.allWays once; later replies reuse it and just
            // call notifyDataSetChanged.
            if (activity.adapter == null) {
                activity.adapter = new ExchangeListAdapter(activity.activity, activity.allWays);
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            // Any other non-empty code shows msg.
            showToast(msg);
        }
    }
}
