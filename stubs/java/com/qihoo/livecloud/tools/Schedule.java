// Stand-in for the live-cloud SDK's stream scheduler (libtransport). There is no schedule or
// stream server here: a stream name (a rid that is not a URL) needs scheduling, and
// scheduling it answers success at once, on the main thread, with the relay protocol (2) and
// the schedule base URL as the relay/push URL. A URL plays directly.
package com.qihoo.livecloud.tools;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qihoo.livecloud.ILiveCloudErrorCode;
import com.qihoo.livecloud.ScheduleCallBack;
import com.qihoo.livecloud.ScheduleCallback;

import java.util.HashMap;
import java.util.Map;

public class Schedule {
	private static final Map<String, Runnable> pending = new HashMap<>();
	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static boolean scheduleIsNecessary(String rid) {
		return !TextUtils.isEmpty(rid) && !rid.contains("://");
	}

	public static void schdulePrepare(String sid, final String url, int type, int proto, String token,
			final ScheduleCallback callback, Object extra) {
		synchronized (pending) {
			pending.put(sid, new Runnable() {
				@Override
				public void run() {
					callback.onScheduleFinished(ILiveCloudErrorCode.ERR_SCHEDULE_SUCCESS, 2, url);
				}
			});
		}
	}

	public static void schdulePrepare(final String sid, final String url, int type, int proto, String token,
			final ScheduleCallBack callback, Object extra) {
		synchronized (pending) {
			pending.put(sid, new Runnable() {
				@Override
				public void run() {
					callback.scheduleCallback(sid, ILiveCloudErrorCode.ERR_SCHEDULE_SUCCESS, "127.0.0.1", url);
				}
			});
		}
	}

	public static void scheduleDoscheduling(String sid) {
		Runnable r;
		synchronized (pending) {
			r = pending.remove(sid);
		}
		if (r != null) {
			handler.post(r);
		}
	}
}
