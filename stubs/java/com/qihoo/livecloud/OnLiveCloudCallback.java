// Stand-in for the live-cloud SDK's player callback interface.
package com.qihoo.livecloud;

public interface OnLiveCloudCallback {
	void onPrepared();
	void onInfo(int what, long extra);
	void onSizeChanged(int width, int height);
	void onBufferingUpdate(int playTime, int progress);
	void onError(int what, long extra);
	void onCompletion();
	void onSeekComplete();
	void onProgressChange(int position, int duration);
}
