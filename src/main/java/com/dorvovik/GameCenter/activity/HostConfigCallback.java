/*
 * Handles the start-up host configuration response. On code 0 it copies data.interfaceurl into the
 * application config's serverUrl; other codes are only logged.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.Logger2;

import org.json.JSONObject;

class HostConfigCallback extends HttpResponseHandler {
    final SplashActivity activity;

    HostConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String result) {
        super.parseResponse(result);
        // A missing or empty code returns without logging anything.
        if (code == null || code.equals(""))
            return;
        if (code.equals("0")) {
            JSONObject obj = json.optJSONObject("data");
            // A missing interfaceurl falls back to a built-in default address.
            String url = obj.optString("interfaceurl", "http://203.0.113.10:8084/datainterface/");
            Logger2.logConsole("set url=" + url);
            BaseApplication.getInstance().getConfig().serverUrl = url;
        } else {
            Logger2.logConsole("get first host error");
        }
    }
}
