/*
 * Wraps one event's details in a ReportTask and posts it to the given Handler. The sampling check,
 * building and storing of the event then run later on that Handler's thread, not on the caller's.
 */
package com.qihoo.sdk.report.event;

import android.content.Context;
import android.os.Handler;

import com.qihoo.sdk.report.AbTestTag;
import com.qihoo.sdk.report.QHStatAgent.DataUploadLevel;
import com.qihoo.sdk.report.QHStatAgent.SamplingPlan;

import java.util.HashMap;

public class ReportDispatcher {
    public static void post(Handler handler, Context context, String eventId, String eventLabel, HashMap params, int durationMillis, DataUploadLevel uploadLevel, SamplingPlan samplingPlan, String salt, AbTestTag abTestTag) {
        ReportTask task = new ReportTask(context, samplingPlan, eventId, eventLabel, params, durationMillis, salt, abTestTag, uploadLevel);
        handler.post(task);
    }
}
