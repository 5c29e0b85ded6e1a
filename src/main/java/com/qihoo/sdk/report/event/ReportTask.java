/*
 * Runs on a Handler thread and turns one reported event into stored data. It checks an SDK switch
 * and the sampling decision for the plan, builds a JSON record with EventBuilder, and stores it
 * through ReportStore. It may then start an immediate upload. Failures never reach the Handler:
 * they are logged, and exceptions other than OutOfMemoryError are also sent back through
 * QHStatAgent.reportError when config flag 2 is set.
 */
package com.qihoo.sdk.report.event;

import android.content.Context;

import com.qihoo.sdk.report.AbTestTag;
import com.qihoo.sdk.report.AppState;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.QHStatAgent.DataUploadLevel;
import com.qihoo.sdk.report.QHStatAgent.SamplingPlan;
import com.qihoo.sdk.report.common.EventBuilder;
import com.qihoo.sdk.report.common.ReportUtils;
import com.qihoo.sdk.report.common.SdkConfig;
import com.qihoo.sdk.report.store.ReportStore;

import java.util.HashMap;

import org.json.JSONObject;

final class ReportTask implements Runnable {
    final Context context;
    final String eventId;
    final String eventLabel;
    final HashMap params;
    final int durationMillis;
    final SamplingPlan samplingPlan;
    final String salt;
    final AbTestTag abTestTag;
    final DataUploadLevel uploadLevel;

    ReportTask(Context context, SamplingPlan samplingPlan, String eventId, String eventLabel, HashMap params, int durationMillis, String salt, AbTestTag abTestTag, DataUploadLevel uploadLevel) {
        this.context = context;
        this.samplingPlan = samplingPlan;
        this.eventId = eventId;
        this.eventLabel = eventLabel;
        this.params = params;
        this.durationMillis = durationMillis;
        this.salt = salt;
        this.abTestTag = abTestTag;
        this.uploadLevel = uploadLevel;
    }

    @Override
    public void run() {
        try {
            // The task ends silently when the switch tested with 16 is not enabled, so nothing is
            // sampled, built or stored.
            if (!SdkConfig.getSwitches(this.context).isEnabled(16)) {
                return;
            }
            // The sampling decision is looked up by the plan's enum name, so renaming a
            // SamplingPlan constant changes which config entry applies.
            boolean allowed = SdkConfig.shouldReport(this.context, samplingPlan.name());
            ReportUtils.log("Event", "SamplingPlan:" + samplingPlan.name() + ",shouldReport:" + allowed);
            if (allowed) {
                JSONObject data = EventBuilder.build(this.context, this.eventId, this.eventLabel, this.params, this.durationMillis, this.salt, this.abTestTag);
                // The record is always stored at L5, whatever uploadLevel holds. Passing true lets
                // ReportStore start an upload when the policy mode is 1.
                ReportStore.recordEvent(this.context, data, true, DataUploadLevel.L5);
                // && binds tighter than ||, so L9 uploads at once without any network check. Other
                // levels upload only when realtime upload is on and the network is ready.
                if (this.uploadLevel == DataUploadLevel.L9 || AppState.isRealtimeUpload(this.context) && ReportUtils.isNetworkReady(this.context)) {
                    ReportUtils.upload(this.context, true);
                }
            }
        } catch (OutOfMemoryError error) {
            ReportUtils.logError("Event", "", error);
        } catch (Exception exception) {
            if (ReportUtils.hasFlag(SdkConfig.getFlags(this.context), 2)) {
                QHStatAgent.reportError(this.context, ReportUtils.getStackTrace(exception), "dcsdk");
            }
            ReportUtils.logError("Event", "", exception);
        }

    }
}
