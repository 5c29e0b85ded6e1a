// Stand-in for the live-cloud SDK's publisher (native encoder and stream transport). There is
// no encoder or stream server here: sessions are kept in memory, encode() drops the frames it is
// given, and connect() succeeds and reports, on the main thread, state 7 (stream
// published) to the callback, the state the app waits for before it registers the live.
package com.qihoo.livecloud.recorder;

import android.os.Handler;
import android.os.Looper;

import com.qihoo.livecloud.recorder.callback.RecorderCallBack;
import com.qihoo.livecloud.recorder.info.MediaTransportInfo;
import com.qihoo.livecloud.recorder.setting.MediaSettings;
import com.qihoo.livecloud.recorder.setting.PublishSettings;

import java.util.HashMap;
import java.util.Map;

public class Publish {
	public static final int STATE_PUBLISHED = 7;

	private static final Map<Integer, MediaSettings> sessions = new HashMap<>();
	private static int nextSession = 1;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private int sessionId;
	private RecorderCallBack callBack;
	private boolean connected;

	public static int initPublish() {
		return 0;
	}

	public static int unInitPublish() {
		return 0;
	}

	public static synchronized boolean isSessionCreate(int sessionId) {
		return sessions.containsKey(sessionId);
	}

	public static synchronized int setMediaSetting(int sessionId, MediaSettings settings) {
		if (!sessions.containsKey(sessionId)) {
			return -1;
		}
		sessions.put(sessionId, settings);
		return 0;
	}

	public int createPublishSesion(PublishSettings settings) {
		synchronized (Publish.class) {
			sessionId = nextSession++;
			sessions.put(sessionId, null);
		}
		return sessionId;
	}

	public int getSessionID() {
		return sessionId;
	}

	public void setSessionID(int sessionId) {
		this.sessionId = sessionId;
	}

	public void setPublishCallBack(RecorderCallBack callBack) {
		this.callBack = callBack;
	}

	public int connect() {
		if (!isSessionCreate(sessionId)) {
			return -1;
		}
		connected = true;
		final int id = sessionId;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (connected && callBack != null) {
					callBack.recorderState(id, STATE_PUBLISHED, 0);
				}
			}
		});
		return 0;
	}

	public void encode(byte[] data, int len, int type, long ts) {
	}

	public int getEncodeHeight() {
		MediaSettings settings;
		synchronized (Publish.class) {
			settings = sessions.get(sessionId);
		}
		return settings != null ? settings.getCodecHeight() : 0;
	}

	public void setAutoAdjust(int state) {
	}

	public int getMediaTransportInfo(MediaTransportInfo info) {
		return 0;
	}

	public void setLogPath(String path) {
	}

	public void disConnect() {
		connected = false;
	}

	public void destroy(int sessionId) {
		synchronized (Publish.class) {
			sessions.remove(sessionId);
		}
	}
}
