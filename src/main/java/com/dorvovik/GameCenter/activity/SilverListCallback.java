package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONArray;

//银币列表数据的回调
class SilverListCallback extends HttpResponseHandler {

    /**
     * Loads the silver list into silverItems and picks a grid or single-column layout.
     */
    final SilverActivity activity;

    SilverListCallback(SilverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        // No network, parseResponse, failure and error all hide the loading view.
        activity.loadingView.hideLoading();
        activity.radioGroup.setClickable(true);
    }

    @Override
    public void parseResponse(String arg0) {
        super.parseResponse(arg0);
        if (!TextUtils.isEmpty(code) && code.equals("0")) {
            // The list is cleared and refilled in place, because both adapters read silverItems
            // directly.
            activity.silverItems.clear();
            JSONArray jDataArray = json.optJSONArray("data");
            activity.silverItems.addAll(SilverActivity.parseItemList(jDataArray));

            // An empty result shows emptyText. Any item hides it.
            if (activity.silverItems.size() > 0) {
                activity.emptyText.setVisibility(View.GONE);
            } else {
                activity.emptyText.setVisibility(View.VISIBLE);
            }
            // The column count and adapter are set together. Pairing the grid adapter with one
            // column, or the reverse, would break the layout.
            if (activity.listType == 1 || activity.listType == 2) {
                activity.gridView.setNumColumns(2);
                activity.gridView.setAdapter(activity.gridAdapter);
                activity.gridAdapter.notifyDataSetChanged();
            } else {
                activity.gridView.setNumColumns(1);
                activity.gridView.setAdapter(activity.listAdapter);
                activity.listAdapter.notifyDataSetChanged();
            }
        }
        // Reached for any code, so a non-zero code still hides loading and keeps the previous
        // list.
        activity.loadingView.hideLoading();
        // The tab group is made clickable on every path.
        activity.radioGroup.setClickable(true);

    }

    @Override
    public void onBegin() {
        super.onBegin();
        activity.loadingView.showLoading();
        activity.radioGroup.setClickable(true);
    }

    @Override
    public void onFailure(String response) {
        super.onFailure(response);
        activity.loadingView.hideLoading();
        activity.radioGroup.setClickable(true);
    }

    @Override
    public void onError(String response) {
        super.onError(response);
        activity.loadingView.hideLoading();
        activity.radioGroup.setClickable(true);
    }

}
