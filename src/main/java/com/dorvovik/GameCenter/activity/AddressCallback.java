/*
 * Handles the server reply for the address list. On code "0" it passes the "data" array to the
 * activity's parseAddresses, stores the result in activity.addresses, then shows either the list
 * or the empty layout. Other codes and the no-network, failure and error paths only run the
 * base-class behaviour and leave the views as they were.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONArray;

class AddressCallback extends HttpResponseHandler {

    final AddressActivity activity;

    AddressCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        // The base parsing runs first, and code and json are read only after it.
        if (!TextUtils.isEmpty(code) && code.equals("0")) {
            JSONArray addresses = json.optJSONArray("data");
            activity.addresses = activity.parseAddresses(addresses);
            // A null result and an empty list are treated alike and both show emptyLayout.
            if (activity.addresses != null && activity.addresses.size() > 0) {
                activity.emptyLayout.setVisibility(View.GONE);
                activity.listView.setVisibility(View.VISIBLE);
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.emptyLayout.setVisibility(View.VISIBLE);
                activity.listView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(String body) {
        super.onFailure(body);
    }

    @Override
    public void onError(String content) {
        super.onError(content);
    }
}
