/*
 * Fills SilverDetailActivity from the detail response. On code "0" it parses four arrays, takes
 * the first item as info, and stores the active codes, participants and past wins. It then redraws
 * through updateView. Item parsing is shared with the list screen through the static
 * SilverActivity.parseItemList. No-network, failure and error each hide loadingView after the
 * superclass runs.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import java.util.List;

import com.dorvovik.GameCenter.bean.IndianaInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONArray;

//**************请求得到数据的回调****************//
class SilverDetailCallback extends HttpResponseHandler {

    final SilverDetailActivity activity;

    SilverDetailCallback(SilverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.loadingView.hideLoading();
    }

    @Override
    public void parseResponse(String arg0) {
        super.parseResponse(arg0);
        // A non-zero or missing code hides loadingView and returns.
        if (TextUtils.isEmpty(code) || !"0".equals(code)) {
            activity.loadingView.hideLoading();
            return;
        }

        JSONArray jDataArray = json.optJSONArray("indianadata");
        JSONArray jVolumeArray = json.optJSONArray("mevolumedata");
        JSONArray jUserArray = json.optJSONArray("indianainuser");
        JSONArray jWinArray = json.optJSONArray("windetails");

        List<IndianaInfo> silverItems = SilverActivity.parseItemList(jDataArray);
        // With no parsed item the method returns before any field is set, so info and the lists
        // keep their earlier values.
        if (silverItems == null || silverItems.size() <= 0) {
            return;
        }
        // Only the first item of indianadata is used, and any further items are ignored.
        activity.info = silverItems.get(0);
        // Each parse helper receives what optJSONArray returned, which is null when the key is
        // missing.
        activity.activeCodes = activity.parseActiveCodes(jVolumeArray);
        activity.participants = activity.parseParticipants(jUserArray);
        activity.oldWins = activity.parseOldWins(jWinArray);
        activity.loadingView.hideLoading();
        // All fields are assigned before updateView, which reads them.
        activity.updateView();
    }

    @Override
    public void onBegin() {
        super.onBegin();
        activity.loadingView.hideLoading();
    }

    @Override
    public void onFailure(String response) {
        super.onFailure(response);
        activity.loadingView.hideLoading();
    }

    @Override
    public void onError(String response) {
        super.onError(response);
        activity.loadingView.hideLoading();
    }
}
