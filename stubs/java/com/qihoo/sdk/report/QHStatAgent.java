/*
 * Stand-in for the vendor statistics SDK's entry class (com.qihoo.sdk.report.QHStatAgent; the live
 * SDK calls it under shortened method names). Events go the vendor's own way (event.ReportDispatcher,
 * event.ReportTask, store.ReportStore) into the stand-in storage (store.StorageProvider), which
 * keeps them; pages, pauses, the user id and errors are kept there as values. No statistics server
 * is reached.
 */
package com.qihoo.sdk.report;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.qihoo.sdk.report.event.ReportDispatcher;
import com.qihoo.sdk.report.store.ReportStore;

import java.util.HashMap;

public class QHStatAgent {

    public enum DataUploadLevel {
        L5, L9
    }

    public enum SamplingPlan {
        A, B
    }

    private static Handler handler;

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("QHStatAgent");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** onEvent */
    public static void a(Context context, String eventId) {
        a(context, eventId, null);
    }

    /** onEvent with attributes */
    public static void a(Context context, String eventId, HashMap<String, String> attributes) {
        ReportDispatcher.post(handler(), context.getApplicationContext(), eventId, null, attributes, 0,
                DataUploadLevel.L5, SamplingPlan.A, null, null);
    }

    /** push event */
    public static void a(Context context, String eventId, int tag, String value) {
        ReportDispatcher.post(handler(), context.getApplicationContext(), eventId, String.valueOf(tag), null, 0,
                DataUploadLevel.L5, SamplingPlan.A, value, null);
    }

    /** live message state */
    public static void a(Context context, String liveId, int state) {
        ReportStore.recordValue(context, "live_" + liveId, String.valueOf(state));
    }

    /** onPause */
    public static void b(Context context) {
        ReportStore.recordValue(context, "pause", String.valueOf(System.currentTimeMillis()));
    }

    /** onResume */
    public static void c(Context context) {
        ReportStore.recordValue(context, "resume", String.valueOf(System.currentTimeMillis()));
    }

    /** page start */
    public static void b(Context context, String pageId) {
        ReportStore.recordValue(context, "page_start", pageId);
    }

    /** page end */
    public static void c(Context context, String pageId) {
        ReportStore.recordValue(context, "page_end", pageId);
    }

    /** the signed-in user's id */
    public static void e(Context context, String uid) {
        ReportStore.recordValue(context, "uid", uid);
    }

    public static void reportError(Context context, String error, String tag) {
        ReportStore.recordValue(context, "error_" + tag, error);
    }
}
