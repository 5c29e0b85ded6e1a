// Stand-in for the live-cloud SDK's native player control (libjplayer). There is no decoder,
// renderer or stream server here: opening a stream hands out a handle, and startLive() reports
// to the callback, on the main thread, the messages a connected, playing stream sends
// (session connected, then a playing update). pause/seek/mute only keep their state.
package com.qihoo.livecloud.play;

import android.os.Handler;
import android.os.Looper;

import com.qihoo.livecloud.play.callback.PlayerCallback;

public class PlayerControl {
	private static int sNextHandle = 1;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private PlayerCallback mCallback;
	private int mPlayerId;
	private String mUri, mUid, mCid, mSN, mSid, mUrl;
	private int mProtocol;
	private boolean mMute;
	private boolean mPaused;
	private boolean mClosed;
	private int mPosition;

	public void setUri(String uri) { mUri = uri; }
	public void setUid(String uid) { mUid = uid; }
	public void setCid(String cid) { mCid = cid; }
	public void setSN(String sn) { mSN = sn; }
	public void setSid(String sid) { mSid = sid; }
	public void setProtocol(int protocol) { mProtocol = protocol; }
	public int getPlayerId() { return mPlayerId; }
	public void setPlayerId(int id) { mPlayerId = id; }
	public void setCallback(PlayerCallback callback) { mCallback = callback; }
	public void setUseHwDecoderPriority(int priority, String packageName) { }
	public void setLogPrint(int mode, int level, String path) { }
	public void setTransportLog(String log) { }
	public void setMute(boolean mute) { mMute = mute; }
	public boolean snapshot(String path) { return false; }

	/** Position (ms) in the high 32 bits, duration in the low 32 bits; no stream, no duration. */
	public long getPosition() {
		return ((long) mPosition) << 32;
	}

	public int openHls(String url, int isLiving, int seekTo, boolean b, int ibMode) {
		mPosition = seekTo;
		return open(url);
	}

	public int openVideoUrl(String url) {
		return open(url);
	}

	public int openLivePlayer(int a, int b) {
		return open(mSN);
	}

	private synchronized int open(String url) {
		if (url == null || url.length() == 0) {
			return 0;
		}
		mUrl = url;
		mClosed = false;
		return sNextHandle++;
	}

	public void startLive() {
		final int handle = mPlayerId;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mClosed || mCallback == null) {
					return;
				}
				mCallback.onPlayerMsg(handle, 10, 0, 0, 0);
				mCallback.onPlayerMsg(handle, -978, 0, 0, 0);
				mCallback.onPlayerMsg(handle, -999, 0, 0, 0);
			}
		});
	}

	public void pause(int flag) {
		mPaused = flag == -1;
	}

	public void seekTo(int position) {
		mPosition = position;
	}

	public void close() {
		mClosed = true;
		mCallback = null;
	}
}
