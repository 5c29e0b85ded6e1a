// Stand-in for the live-cloud SDK's usage statistics (libstats). There is no stats service here:
// the calls only log.
package com.qihoo.livecloud.tools;

public class Stats {
	private static final String TAG = "Stats";

	public static void userStart(String sid, String uid, String bid, String cid, String ver,
			String os, String net, String mid, String rid) {
		Logger.d(TAG, "userStart " + sid + " rid=" + rid);
	}

	public static void userStop(String sid) {
		Logger.d(TAG, "userStop " + sid);
	}

	public static void userForeground(String sid) {
		Logger.d(TAG, "userForeground " + sid);
	}

	public static void pubOpen(String sid) {
		Logger.d(TAG, "pubOpen " + sid);
	}

	public static void pubDestroy(String sid) {
		Logger.d(TAG, "pubDestroy " + sid);
	}
}
