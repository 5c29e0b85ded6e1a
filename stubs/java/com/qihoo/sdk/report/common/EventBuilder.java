/*
 * Stand-in for the vendor statistics SDK's event record builder: the event as JSON.
 */
package com.qihoo.sdk.report.common;

import android.content.Context;

import com.qihoo.sdk.report.AbTestTag;

import org.json.JSONObject;

import java.util.HashMap;

public class EventBuilder {

    public static JSONObject build(Context context, String id, String label, HashMap params, int durationMillis,
                                   String salt, AbTestTag abTestTag) throws Exception {
        JSONObject event = new JSONObject().put("id", id).put("time", System.currentTimeMillis());
        if (label != null) {
            event.put("label", label);
        }
        if (params != null) {
            event.put("params", new JSONObject(params));
        }
        if (durationMillis > 0) {
            event.put("duration", durationMillis);
        }
        if (salt != null) {
            event.put("value", salt);
        }
        return event;
    }
}
