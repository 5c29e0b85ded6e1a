/*
 * Stand-in for the vendor statistics SDK's helpers: logging, network state, the upload timer
 * (uploads go to stats.StatsManager, which sends nothing) and its settings.
 */
package com.qihoo.sdk.report.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.qihoo.sdk.report.QHStatAgent.DataUploadLevel;
import com.qihoo.sdk.report.timer.ReportTimer;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ReportUtils {

    public static void log(String tag, String message) {
        Log.d("QHStat." + tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e("QHStat." + tag, message, error);
    }

    public static boolean isNetworkReady(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Starts the upload timer; with now, an upload is also asked for at once. */
    public static void upload(Context context, boolean now) {
        ReportTimer timer = ReportTimer.getInstance(context);
        timer.start(1L);
        if (now) {
            timer.submitUpload();
        }
    }

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public static String getStackTrace(Throwable error) {
        StringWriter writer = new StringWriter();
        error.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static String getStoreKey(Context context) {
        return context.getPackageName();
    }

    /** 0: events are kept until the timer uploads them. */
    public static int getReportPolicyMode(Context context) {
        return 0;
    }

    /** Seconds between uploads. */
    public static long getUploadInterval(Context context, DataUploadLevel level) {
        return level == DataUploadLevel.L9 ? 10L : 60L;
    }
}
