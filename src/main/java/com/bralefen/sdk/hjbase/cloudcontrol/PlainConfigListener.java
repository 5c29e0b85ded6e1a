/*
 * Receives the response to a refresh request for expired keys. A non-empty body goes to
 * handleResponse with callback off, so entries are saved but not posted again, because getConfig
 * has already posted the stale values. Empty bodies and failures are only logged.
 */
package com.bralefen.sdk.hjbase.cloudcontrol;

import android.text.TextUtils;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;

class PlainConfigListener implements ModelRequestListener {

    final CloudControlManager owner;

    PlainConfigListener(CloudControlManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        handleBean((BaseBean) response);
    }

    public void handleBean(BaseBean result) {
        if (result != null && !TextUtils.isEmpty(result.data)) {
            LogUtils.d(CloudControlManager.TAG, "返回结果：" + result.data);
            owner.handleResponse(result.data, false);
        } else {
            LogUtils.d(CloudControlManager.TAG, "result = null");
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg) {
        LogUtils.d(CloudControlManager.TAG, "result = 失败");
    }
}
