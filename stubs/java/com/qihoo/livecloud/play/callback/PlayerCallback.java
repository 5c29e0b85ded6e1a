// Stand-in for the live-cloud SDK's native player callback interface.
package com.qihoo.livecloud.play.callback;

public interface PlayerCallback {
	void onPlayerMsg(int handle, int msgid, long para1, long para2, int user);

	void onUpdateStatus(int codec, int videoBps, int audioBps, int fps, int streamLen,
			int cycles, int fileDuration, int width, int height, int videoCodec);
}
