// Stand-in for the live-cloud SDK's recorder callback interface.
package com.qihoo.livecloud.recorder.callback;

public interface RecorderCallBack {
	void recorderState(int sessionId, int what, int extra);

	void scheduleCallback(int sessionId, int code, String clientIp, String sugUrl);

	void snCallback(int code, String sn);
}
