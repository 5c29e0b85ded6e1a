/*
 * Applies the fetched live info to the fragment's fields and then calls onGetLiveInfo. Failures
 * are ignored, so the fragment keeps its earlier values.
 */
package com.bralefen.sdk.liveinteract.fragment;

import android.text.TextUtils;

import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjdata.bean.FocusInfo;

/**
 * The room's live info: keeps the feed and its author, and lets the fragment show them.
 */
class LiveInfoListener implements ModelRequestListener<FocusInfo> {
    final BaseInteractFragment fragment;
    final String relateId;

    LiveInfoListener(BaseInteractFragment fragment, String relateId) {
        this.fragment = fragment;
        this.relateId = relateId;
    }

    @Override
    public void onResponse(FocusInfo info) {
        // A reply with no feed, or whose feed relateid differs from the one requested, is dropped.
        if (info == null || info.feed == null || !TextUtils.equals(info.feed.relateid, relateId)) {
            return;
        }
        fragment.feedInfo = info.feed;
        // A missing author keeps the previous mAuthorBean.
        if (info.author != null) {
            fragment.mAuthorBean = info.author;
        }
        // The counts only grow: a local 120 with a fetched 100 stays 120, while a fetched 150
        // replaces it.
        if (fragment.watches < info.feed.watches) {
            fragment.watches = info.feed.watches;
        }
        if (fragment.praiseNum < info.feed.praises) {
            fragment.praiseNum = info.feed.praises;
        }
        fragment.onGetLiveInfo(info);
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg) {
    }
}
