/*
 * Receives the response to a cloud-control request for keys that had no usable cached entry. A
 * non-empty body goes to the manager's handleResponse with callback on, so each parsed entry is
 * both saved and posted on the event bus. Empty bodies and failures are only logged.
 */
package com.bralefen.sdk.hjbase.cloudcontrol;

import android.text.TextUtils;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;

class CallbackConfigListener implements ModelRequestListener {

    final CloudControlManager owner;

    CallbackConfigListener(CloudControlManager owner) {
        this.owner = owner;
    }


    @Override
    public void onResponse(Object response) {
        handleBean((BaseBean) response);
    }

    public void handleBean(BaseBean result) {
        if (result != null && !TextUtils.isEmpty(result.data)) {
            LogUtils.d(CloudControlManager.TAG, "返回结果：" + result.data);
            owner.handleResponse(result.data, true);
        } else {
            LogUtils.d(CloudControlManager.TAG, "result = null");
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg) {
        LogUtils.d(CloudControlManager.TAG, "result = 失败");
    }
}
