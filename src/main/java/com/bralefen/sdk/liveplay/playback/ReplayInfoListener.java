/*
 * Handles the replay feed lookup started by ReplayManager. It clears the querying flag and drops
 * replies that are incomplete or for another relate id. Matching replies go to the
 * PlayStateListener, and the feed's m3u8 is stored as the replay url; if that url is non-empty,
 * startPlayback is called on the UI thread. A failed request only clears the flag, so a later
 * resolveAndPlay can query again.
 */
package com.bralefen.sdk.liveplay.playback;

import android.text.TextUtils;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjbase.thread.ThreadHelper;
import com.bralefen.sdk.hjdata.bean.FocusInfo;

class ReplayInfoListener implements ModelRequestListener<FocusInfo> {
    final ReplayManager manager;
    final String relateId;

    ReplayInfoListener(ReplayManager m, String relateId) {
        manager = m;
        this.relateId = relateId;
    }

    public void handleFocusInfo(FocusInfo data) {
        LogUtils.d("ReplayManager", "queryReplayInfo  onResponse");
        manager.querying.getAndSet(false);
        if (data == null || data.feed == null || data.relay == null) {
            LogUtils.d("ReplayManager", "queryReplayInfo  onResponse err 1");
            return;
        }
        if (!TextUtils.equals(data.feed.relateid, relateId)) {
            LogUtils.d("ReplayManager", "queryReplayInfo  onResponse err 2");
            return;
        }

        // The listener receives the data even when it has no m3u8 and playback is not started.
        if (manager.listener != null) {
            manager.listener.onReplayInfo(data, relateId);
        }
        manager.replayUrl = data.feed.m3u8;
        if (!TextUtils.isEmpty(manager.replayUrl)) {
            ThreadHelper.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // startPlayback does nothing when a player already exists, so this cannot
                    // build a second player.
                    manager.startPlayback();
                }
            });
        } else {
            LogUtils.d("ReplayManager", "queryReplayInfo  onResponse err 3:mReplayUrl:", manager.replayUrl);
        }
    }

    @Override
    public void onResponse(FocusInfo object) {
        handleFocusInfo(object);
    }

    @Override
    public void onFailure(HttpError error, int status, String errmsg) {
        LogUtils.d("ReplayManager", "queryReplayInfo  onFailure");
        manager.querying.getAndSet(false);
    }
}
