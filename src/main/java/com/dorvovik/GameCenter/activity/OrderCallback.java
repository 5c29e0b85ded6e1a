/*
 * Response handler for the order list request. Code "0" turns the data array into the activity's
 * orders through parseOrders, then shows the list with its adapter or, when there are no orders,
 * the empty text. An error string is shown as a toast.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

class OrderCallback extends HttpResponseHandler {
    final OrderActivity activity;

    OrderCallback(OrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
    }

    @Override
    public void parseResponse(String str){
        super.parseResponse(str);
        // A null or empty code returns without changing any view.
        if(TextUtils.isEmpty(code)){
            return;
        }
        if ("0".equals(code)) {
            Log.d("OrderActivity", "onSuccessed() called with: " + "json = [" + json + "]");
            JSONArray data = json.optJSONArray("data");
            activity.orders = activity.parseOrders(data);
            // A null list and an empty list both hide the list and show the empty text.
            if (activity.orders!=null && activity.orders.size()>0){
                activity.orderList.setAdapter(activity.orderAdapter);
                activity.emptyText.setVisibility(View.GONE);
                activity.orderList.setVisibility(View.VISIBLE);
                Log.d("OrderActivity", "onSuccessed:  orders " + activity.orders);
            }else {
                activity.emptyText.setVisibility(View.VISIBLE);
                activity.orderList.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onError(String str) {
        super.onError(str);
        showToast(str);
    }

}
