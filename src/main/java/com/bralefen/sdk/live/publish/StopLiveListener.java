/*
 * Handles the reply to the stop report. Both outcomes are only logged, because finishLive has
 * already released the recorder before sending the request.
 */
package com.bralefen.sdk.live.publish;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpListener;

import org.json.JSONObject;

class StopLiveListener implements HttpListener {
    final LivingManager manager;

    StopLiveListener(LivingManager manager) {
        this.manager = manager;
    }

    public void onStopResponse(JSONObject jSONObject) {
        LogUtils.d("LivingManager", "netRequestStopLive:" + jSONObject.toString());
    }

    @Override 
    public void onFailure(HttpError error) {
        LogUtils.d("LivingManager", "netRequestStopLive:" + error.getMessage());
    }

	@Override 
	public void onResponse(Object response) {
		onStopResponse((JSONObject) response);
	}

}
