/*
 * Declares the storage backend that ReportStore forwards to. It records plain values and JSON
 * records under a type key with a tag, and loads stored data back as bytes. It also reports
 * pending data and upload permission, flushes, and applies config items.
 */
package com.qihoo.sdk.report.store;

import android.content.Context;

import com.qihoo.sdk.report.QHStatAgent.DataUploadLevel;
import com.qihoo.sdk.report.config.ConfigItem;

import org.json.JSONObject;

public interface ReportStorage {
    void recordValue(Context context, String key, String value);

    void recordTagged(Context context, String type, String tag, String label, JSONObject data, DataUploadLevel uploadLevel);

    void recordEvent(Context context, String type, String tag, JSONObject data, DataUploadLevel uploadLevel);

    void recordTimed(Context context, String type, JSONObject data, long durationMillis, DataUploadLevel uploadLevel);

    byte[] loadBytes(Context context);

    boolean isUploadAllowed(Context context);

    boolean hasPendingData(Context context);

    void flush(Context context);

    void setConfig(Context context, String key, ConfigItem config);
}
