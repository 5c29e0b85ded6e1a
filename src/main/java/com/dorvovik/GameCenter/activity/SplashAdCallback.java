/*
 * Stores the splash ad picture from the response in SplashActivity.prefs under "getindexactivity".
 * It writes an empty string when the response gives no picture.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class SplashAdCallback extends HttpResponseHandler {

    final SplashActivity activity;

    SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String arg0) {
        super.parseResponse(arg0);
        try {
            // data is read as a string and parsed again. A missing data key gives "", and new
            // JSONObject("") throws, so nothing is written.
            String data = json.optString("data", "");
            JSONObject j_data = new JSONObject(data);
            String adPic = j_data.optString("adpic");
            if (TextUtils.isEmpty(adPic)) {
                // commit writes synchronously, so the value is stored before this call returns.
                activity.prefs.edit().putString("getindexactivity", "").commit();
            } else {
                activity.prefs.edit().putString("getindexactivity", adPic).commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure and error only delegate to the superclass and leave the stored value unchanged.
     */
    @Override
    public void onFailure(String response) {
        super.onFailure(response);
    }

    @Override
    public void onError(String response) {
        super.onError(response);
    }

}
