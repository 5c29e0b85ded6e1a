// Stand-in for the live-cloud SDK's logger: hands on to android.util.Log.
package com.qihoo.livecloud.tools;

import android.util.Log;

public class Logger {
	public static boolean LOG_ENABLE = false;

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
