/*
 * Handles the reply to sent praises. Success needs no action here.
 */
package com.bralefen.sdk.liveinteract.fragment;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;

/**
 * The reply to sent praises; the room's count comes back through its push.
 */
class PraiseListener implements ModelRequestListener<BaseBean> {
    final BaseInteractFragment fragment;

    PraiseListener(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseBean response) {
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg) {
        // Only logged; the praises are not resent and the count is not restored.
        LogUtils.d("LiveInteractFragment", "praise failed:", errno, errmsg);
    }
}
