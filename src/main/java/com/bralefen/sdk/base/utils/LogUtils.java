/*
 * Wraps android.util.Log so that debug messages and stack traces appear only when AppConfig.DEBUG
 * is set, while errors always log.
 */
package com.bralefen.sdk.base.utils;

import android.util.Log;

/**
 * Debug log helper: the parts of a message are joined without separators.
 */
public class LogUtils {

    public static void d(String tag, Object... parts) {
        if (AppConfig.DEBUG) {
            // Parts are joined only when debugging, and a null part appends as "null".
            StringBuilder builder = new StringBuilder();
            for (Object part : parts) {
                builder.append(part);
            }
            Log.d(tag, builder.toString());
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void printStackTrace(Throwable e) {
        if (AppConfig.DEBUG && e != null) {
            e.printStackTrace();
        }
    }
}
