/*
 * Handles the feed lookup that LiveManager sends when stream details are missing. It clears the
 * manager's querying flag and drops replies that are incomplete or that belong to another relate
 * id. On a type 1 reply it fills sn, channel and usign, then posts a LiveInfoReadyTask to the UI
 * thread. Any other type, or a failed request, reports a failure to listeners, but only for the
 * first query since the last resetFirstQuery.
 */
package com.bralefen.sdk.liveplay.playback;

import android.text.TextUtils;

import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjbase.thread.ThreadHelper;
import com.bralefen.sdk.hjdata.bean.FocusInfo;

class LiveInfoListener implements ModelRequestListener<FocusInfo> {
    final LiveManager manager;
    final String relateId;

    LiveInfoListener(LiveManager m, String relateId) {
        manager = m;
        this.relateId = relateId;
    }

    public void handleFocusInfo(FocusInfo data) {
        manager.querying.set(false);
        // A reply for a different relate id returns before firstQuery is touched, so a stale reply
        // cannot use up the first-failure report.
        if (data == null || data.feed == null || data.relay == null
                || !TextUtils.equals(data.feed.relateid, relateId)) {
            return;
        }
        if (data.type == 1) {
            // All three fields are overwritten only when sn, usign or channel is still missing.
            if (TextUtils.isEmpty(manager.feedSn) || TextUtils.isEmpty(manager.userSign)
                    || TextUtils.isEmpty(manager.channel)) {
                manager.feedSn = data.feed.sn;
                manager.channel = data.relay.channel;
                manager.userSign = data.relay.usign;
                ThreadHelper.runOnUiThread(new LiveInfoReadyTask(this));
            }
        } else if (manager.firstQuery) {
            manager.eventDispatcher.dispatchFailure(true);
        }
        // Cleared after every matching reply, whatever its type.
        manager.firstQuery = false;
    }

    @Override
    public void onResponse(FocusInfo object) {
        handleFocusInfo(object);
    }

    @Override
    public void onFailure(HttpError error, int status, String errmsg) {
        manager.querying.set(false);
        if (manager.firstQuery) {
            manager.eventDispatcher.dispatchFailure(true);
        }
        manager.firstQuery = false;
    }
}
