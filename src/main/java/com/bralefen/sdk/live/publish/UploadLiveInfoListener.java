/*
 * Handles the reply to the start report. It reads data.live.liveid into liveInfo, tells the
 * listener the live started with that id, sn and content, and then requests the user's wallet.
 * Failure ends the live.
 */
package com.bralefen.sdk.live.publish;

import android.util.Log;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpListener;

import org.json.JSONObject;

class UploadLiveInfoListener implements HttpListener {
	final LivingManager manager;

	UploadLiveInfoListener(LivingManager manager) {
		this.manager = manager;
	}

	public void onUploadResponse(JSONObject jSONObject) {
		LogUtils.d("LivingManager",
				"netRequestUploadLiveInfo:" + jSONObject.toString());
		if (SDKCore.isDebugMode()) {
			Log.d("BRALEFEN_DEBUG",
					"LivingManager: netRequestUploadLiveInfo: onResponse result = "
							+ jSONObject.toString());
		}
		JSONObject data = jSONObject.optJSONObject("data");
		if (data != null) {
			JSONObject live = data.optJSONObject("live");
			if (live != null) {
				// optString gives an empty string when liveid is absent; pause, resume and stop
				// requests then send that.
				manager.liveInfo.liveId = live.optString("liveid");
				if (manager.callback != null) {
					manager.callback.onLiveStarted(manager.liveInfo.liveId,
							manager.liveInfo.sn, manager.content);
				}
			}
		}
		// Runs even when data or live is missing, so the wallet is fetched after any successful
		// reply.
		manager.requestUserPocket();
	}

	@Override
	public void onFailure(HttpError error) {
		LogUtils.d("LivingManager",
				"netRequestUploadLiveInfo:" + error.getMessage());
		// Ends the live through stopLive: releases the recorder, reports the stop and calls
		// onLiveStopped.
		manager.stopLive();
	}

	@Override
	public void onResponse(Object response) {
		onUploadResponse((JSONObject) response);
	}
}
