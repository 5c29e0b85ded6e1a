/*
 * Checks a response for a won prize. When state is true and inid is non-empty, it asks
 * SilverActivity to show the prize popup for that id.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//得到是否中奖，并弹出对话框
class SilverStateCallback extends HttpResponseHandler {

    final SilverActivity activity;

    SilverStateCallback(SilverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String arg0) {
        super.parseResponse(arg0);
        try {
            if (!TextUtils.isEmpty(code) && code.equals("0")) {
                // data may arrive as an object or as an array. For an array, only its first
                // element is read.
                JSONObject jDataObject = json.optJSONObject("data");
                if (jDataObject == null) {
                    JSONArray jDataArray = json.optJSONArray("data");
                    // With neither an object nor an array under data, there is nothing to check.
                    if (jDataArray == null) {
                        return;
                    }
                    // An empty array makes get(0) throw JSONException, which the catch below
                    // prints, so no popup appears.
                    jDataObject = (JSONObject) jDataArray.get(0);
                }
                // optBoolean gives false when state is missing, so such responses show nothing.
                boolean state = jDataObject.optBoolean("state");
                String inId = jDataObject.optString("inid");
                if (state && !TextUtils.isEmpty(inId)) {
                    activity.showPrizePopup(inId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
