/*
 * Stand-in for the vendor statistics SDK's storage: it keeps, in memory, every record it is given
 * ("records", in order, each {"kind","key","tag","label","data"}); an upload only marks them sent.
 */
package com.qihoo.sdk.report.store;

import android.content.Context;

import com.qihoo.sdk.report.QHStatAgent.DataUploadLevel;
import com.qihoo.sdk.report.config.ConfigItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StorageProvider {

    public static final List<JSONObject> records = Collections.synchronizedList(new ArrayList<JSONObject>());
    private static int sent;

    private static final ReportStorage storage = new ReportStorage() {
        private void keep(String kind, String key, String tag, String label, Object data) {
            try {
                records.add(new JSONObject().put("kind", kind).put("key", key).put("tag", tag)
                        .put("label", label).put("data", data));
            } catch (Exception ignored) {
            }
        }

        @Override
        public void recordValue(Context context, String key, String value) {
            keep("value", key, null, null, value);
        }

        @Override
        public void recordTagged(Context context, String type, String tag, String label, JSONObject data,
                                 DataUploadLevel uploadLevel) {
            keep(type, null, tag, label, data);
        }

        @Override
        public void recordEvent(Context context, String type, String tag, JSONObject data, DataUploadLevel uploadLevel) {
            keep(type, null, tag, null, data);
        }

        @Override
        public void recordTimed(Context context, String type, JSONObject data, long durationMillis,
                                DataUploadLevel uploadLevel) {
            keep(type, null, "timed", String.valueOf(durationMillis), data);
        }

        @Override
        public byte[] loadBytes(Context context) {
            synchronized (records) {
                return new JSONArray(records.subList(sent, records.size())).toString().getBytes(StandardCharsets.UTF_8);
            }
        }

        @Override
        public boolean isUploadAllowed(Context context) {
            return true;
        }

        @Override
        public boolean hasPendingData(Context context) {
            return sent < records.size();
        }

        @Override
        public void flush(Context context) {
            sent = records.size();
        }

        @Override
        public void setConfig(Context context, String key, ConfigItem config) {
        }
    };

    public static void init(Context context) {
    }

    public static ReportStorage getStorage() {
        return storage;
    }
}
