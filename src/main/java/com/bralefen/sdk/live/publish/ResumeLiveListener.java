/*
 * Handles the reply to the resume request; success is logged, while failure also ends the live
 * through stopLive, unlike the pause and stop listeners.
 */
package com.bralefen.sdk.live.publish;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpListener;

import org.json.JSONObject;

class ResumeLiveListener implements HttpListener {
    final LivingManager manager;

    ResumeLiveListener(LivingManager manager) {
        this.manager = manager;
    }

    public void onResumeResponse(JSONObject jSONObject) {
        LogUtils.d("LivingManager", "netRequestResumeLive:" + jSONObject.toString());
    }

    @Override
    public void onFailure(HttpError error) {
        LogUtils.d("LivingManager", "netRequestResumeLive:" + error.getMessage());
        // Releases the recorder, reports the stop and calls onLiveStopped.
        manager.stopLive();
    }

	@Override 
	public void onResponse(Object response) {
		onResumeResponse((JSONObject) response);
	}

}
