/*
 * Parses the customer-service reply for CustomerServiceActivity, rebuilding its messages list from
 * FeedbackInfo items and refreshing chatAdapter so the chat view shows them.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.bean.FeedbackInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * On code "0" the conversation is replaced by the reply's "data" list; errors are left to
 * HttpResponseHandler.
 */
class CustomerServiceCallback extends HttpResponseHandler {

    final CustomerServiceActivity activity;


    CustomerServiceCallback(CustomerServiceActivity activity) {
        this.activity = activity;

    }

    @Override
    public void parseResponse(String rawData) {
        // Runs before the inherited json and code fields are read below.
        super.parseResponse(rawData);
        JSONArray data = json.optJSONArray("data");
        if ("0".equals(code) && data != null) {
            // Clearing first makes each reply a full replacement, so repeated replies do not
            // duplicate entries.
            activity.messages.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                FeedbackInfo item = new FeedbackInfo();
                item.feedbackId = object.optString("id");
                item.feedbackDate = object.optString("date");
                item.feedbackContent = object.optString("content");
                item.feedbackAccountId = object.optString("accountid");
                // A missing state defaults to 2.
                item.state = object.optInt("state", 2);
                item.feedbackFid = object.optString("fid");
                activity.messages.add(item);
            }
            activity.chatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
}
