/*
 * Receives the host app's share result. Success and failure are both only logged under the
 * LiveInteractFragment tag, and the room does not change.
 */
package com.bralefen.sdk.liveinteract.fragment;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.env.PartnerResultCallback;

/**
 * The host app's answer to a share of the room.
 */
class ShareResultCallback implements PartnerResultCallback {
    final BaseInteractFragment fragment;

    ShareResultCallback(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        LogUtils.d("LiveInteractFragment", "share done:", result);
    }

    @Override
    public void onFailure(Object result) {
        LogUtils.d("LiveInteractFragment", "share failed:", result);
    }
}
