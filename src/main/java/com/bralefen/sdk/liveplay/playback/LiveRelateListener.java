/*
 * Checks the feed lookup sent after live playback has begun. A matching reply whose type is not 1
 * reports a failure to listeners. Incomplete, mismatched or failed replies are dropped. Unlike
 * LiveInfoListener, it changes neither the querying flag nor firstQuery.
 */
package com.bralefen.sdk.liveplay.playback;

import android.text.TextUtils;

import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjdata.bean.FocusInfo;

class LiveRelateListener implements ModelRequestListener<FocusInfo> {
    final LiveManager manager;
    final String relateId;

    LiveRelateListener(LiveManager m, String relateId) {
        manager = m;
        this.relateId = relateId;
    }

    public void handleFocusInfo(FocusInfo data) {
        if (data == null || data.feed == null || data.relay == null
                || !TextUtils.equals(data.feed.relateid, relateId)) {
            return;
        }
        if (data.type != 1) {
            manager.eventDispatcher.dispatchFailure(true);
        }
    }

    @Override
    public void onResponse(FocusInfo object) {
        handleFocusInfo(object);
    }

    @Override
    public void onFailure(HttpError error, int status, String errmsg) {

    }
}
