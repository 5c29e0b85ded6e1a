// Stand-in for the live-cloud SDK's capture-input callback. Camera frames arrive through
// onVideoData(frame, width, height); they go on to onInput(data, width, height), the form in
// which the recorder takes a video frame.
package com.qihoo.livecloud.recorder.input;

public abstract class InputCallBack {
	public abstract void onInput(byte[] data, int size, int extra);

	public abstract void onError(int what, int extra);

	public void onVideoData(byte[] frame, int width, int height) {
		onInput(frame, width, height);
	}
}
