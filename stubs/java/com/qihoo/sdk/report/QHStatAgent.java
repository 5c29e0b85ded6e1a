/*
 * Stand-in for the vendor statistics SDK's entry class (com.qihoo.sdk.report.QHStatAgent; the SDK
 * calls it under shortened method names). No statistics server is reached: every event, page and
 * user id it is given is kept in the list "events", in order, as one line of text.
 */
package com.qihoo.sdk.report;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class QHStatAgent {

    public enum DataUploadLevel {
        L5, L9
    }

    public enum SamplingPlan {
        A, B
    }

    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    private static void keep(String line) {
        events.add(line);
    }

    /** onEvent */
    public static void a(Context context, String eventId) {
        keep("event " + eventId);
    }

    /** onEvent with attributes */
    public static void a(Context context, String eventId, HashMap<String, String> attributes) {
        keep("event " + eventId + " " + attributes);
    }

    /** push event */
    public static void a(Context context, String eventId, int tag, String value) {
        keep("push " + eventId + " " + tag + " " + value);
    }

    /** live message state */
    public static void a(Context context, String liveId, int state) {
        keep("live " + liveId + " " + state);
    }

    /** onPause */
    public static void b(Context context) {
        keep("pause");
    }

    /** onResume */
    public static void c(Context context) {
        keep("resume");
    }

    /** page start */
    public static void b(Context context, String pageId) {
        keep("page_start " + pageId);
    }

    /** page end */
    public static void c(Context context, String pageId) {
        keep("page_end " + pageId);
    }

    /** the signed-in user's id */
    public static void e(Context context, String uid) {
        keep("user " + uid);
    }

    public static void reportError(Context context, String error, String tag) {
        keep("error " + tag + " " + error);
    }
}
