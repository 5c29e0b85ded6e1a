/*
 * Updates a RecordingSession from recorder callbacks: every state change or scheduling result
 * re-arms pendingStart, and scheduling also stores the push server and the play URL.
 */
package com.bralefen.sdk.live.publish;

import com.bralefen.sdk.base.utils.LogUtils;
import com.qihoo.livecloud.recorder.callback.RecorderCallBack;

class RecordingSessionCallback implements RecorderCallBack {
	final RecordingSession session;

	RecordingSessionCallback(RecordingSession session) {
		this.session = session;
	}

	@Override
	public void recorderState(int playId, int eventCode, int errorCode) {
		LogUtils.d(RecordingSession.TAG, "recorderState");
		session.pendingStart = true;
	}

	@Override
	public void scheduleCallback(int i, int j, String url, String playUrl) {
		session.pushServer = url;
		session.pendingStart = true;
        session.playUrl = playUrl;
	}

	@Override
	public void snCallback(int i, String s) {
	}

}
