/*
 * Static facade over a single ReportStorage that StorageProvider supplies. The store is created
 * lazily by the first call that finds it null. Each record method gets its type key from
 * ReportUtils.getStoreKey and passes a fixed tag: "activity", "exception", "terminate" or "event".
 * Recording an activity is always followed by checkPolicyMode. Exception and event recording run
 * it only when asked, and it starts a non-forced upload when the policy mode is 1.
 */
package com.qihoo.sdk.report.store;

import android.content.Context;

import com.qihoo.sdk.report.QHStatAgent.DataUploadLevel;
import com.qihoo.sdk.report.common.ReportUtils;
import com.qihoo.sdk.report.config.ConfigItem;

import org.json.JSONObject;

public class ReportStore {
    /**
     * Shared by every static method and set only in initStore. It stays null until the first
     * guarded call or an explicit initStore.
     */
    private static ReportStorage store;

    public ReportStore() {
    }

    public static void initStore(Context context) {
        StorageProvider.init(context);
        store = StorageProvider.getStorage();
    }

    public static void setConfig(Context context, String key, ConfigItem config) {
        if (store == null) {
            initStore(context);
        }
        store.setConfig(context, key, config);
    }

    public static void recordValue(Context context, String key, String value) {
        if (store == null) {
            initStore(context);
        }
        store.recordValue(context, key, value);
    }

    public static void recordActivity(Context context, String name, JSONObject data, DataUploadLevel uploadLevel) {
        if (store == null) {
            initStore(context);
        }

        String id = ReportUtils.getStoreKey(context);
        // The caller's name becomes the record's label, and the caller chooses the upload level.
        store.recordTagged(context, id, "activity", name, data, uploadLevel);
        checkPolicyMode(context);
    }

    public static void recordException(Context context, String name, JSONObject data, boolean checkPolicy) {
        if (store == null) {
            initStore(context);
        }

        String id = ReportUtils.getStoreKey(context);
        // Exceptions are always stored at L5, whatever level the caller would use for other
        // records.
        store.recordTagged(context, id, "exception", name, data, DataUploadLevel.L5);
        if (checkPolicy) {
            checkPolicyMode(context);
        }
    }

    public static void recordTerminate(Context context, JSONObject data) {
        if (store == null) {
            initStore(context);
        }

        String id = ReportUtils.getStoreKey(context);
        // Terminate records go through recordEvent without a label, and no policy check follows,
        // so they never start an upload here.
        store.recordEvent(context, id, "terminate", data, DataUploadLevel.L5);
    }

    public static void recordTimed(Context context, JSONObject data, long durationMillis, DataUploadLevel uploadLevel) {
        if (store == null) {
            initStore(context);
        }

        String id = ReportUtils.getStoreKey(context);
        store.recordTimed(context, id, data, durationMillis, uploadLevel);
    }

    public static void recordEvent(Context context, JSONObject data, boolean checkPolicy, DataUploadLevel uploadLevel) {
        if (store == null) {
            initStore(context);
        }

        String id = ReportUtils.getStoreKey(context);
        store.recordEvent(context, id, "event", data, uploadLevel);
        if (checkPolicy) {
            checkPolicyMode(context);
        }
    }

    /**
     * Unlike the other methods, this does not initialize the store. It only reports whether some
     * earlier call already created it.
     */
    public static boolean isReady() {
        return store != null;
    }

    public static boolean hasPendingData(Context context) {
        if (store == null) {
            initStore(context);
        }

        return store.hasPendingData(context);
    }

    public static void flush(Context context) {
        if (store == null) {
            initStore(context);
        }
        store.flush(context);
    }

    public static byte[] readBytes(Context context) {
        if (store == null) {
            initStore(context);
        }

        return store.loadBytes(context);
    }

    public static boolean isUploadAllowed(Context context) {
        if (store == null) {
            initStore(context);
        }

        return store.isUploadAllowed(context);
    }

    /**
     * Only policy mode 1 starts an upload, with false as the second argument, unlike the true
     * ReportTask passes. Every other value is just logged. Exceptions are caught here so that a
     * failed upload check never fails the record call that triggered it.
     */
    public static void checkPolicyMode(Context context) {
        try {
            int policyMode = ReportUtils.getReportPolicyMode(context);
            ReportUtils.log("QHStore", "getReportPolicyMode=" + policyMode);
            if (policyMode == 1) {
                ReportUtils.upload(context, false);
            }
        } catch (Exception exception) {
            ReportUtils.logError("QHStore", "", exception);
        }

    }
}
