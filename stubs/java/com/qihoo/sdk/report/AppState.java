/*
 * Stand-in for the vendor statistics SDK's app state: one process, in the foreground, uploading in
 * batches rather than per event.
 */
package com.qihoo.sdk.report;

import android.content.Context;

public class AppState {

    public static boolean isRealtimeUpload(Context context) {
        return false;
    }

    public static boolean isForeground() {
        return true;
    }

    public static boolean isMultiProcess() {
        return false;
    }
}
