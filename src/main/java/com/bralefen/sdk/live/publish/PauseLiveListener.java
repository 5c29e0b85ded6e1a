/*
 * Handles the reply to the pause request; success and failure are only logged, so a failed pause
 * leaves the live and the recorder as they are.
 */
package com.bralefen.sdk.live.publish;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpListener;

import org.json.JSONObject;

class PauseLiveListener implements HttpListener {
    final LivingManager manager;

    PauseLiveListener(LivingManager manager) {
        this.manager = manager;
    }

    public void onPauseResponse(JSONObject jSONObject) {
        LogUtils.d("LivingManager", "netRequestPauseLive:" + jSONObject.toString());
    }

	@Override 
    public void onFailure(HttpError error) {
        LogUtils.d("LivingManager", "netRequestPauseLive:" + error.getMessage());
    }

	@Override 
	public void onResponse(Object response) {
		// The cast expects a JSONObject; any other response type throws ClassCastException.
		onPauseResponse((JSONObject) response);
	}

}
