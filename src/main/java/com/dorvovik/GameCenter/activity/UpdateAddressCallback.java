/*
 * Closes the address edit screen once the server confirms that an existing address was updated. A
 * code of "0" with a false data flag shows a busy toast instead, and other codes leave the screen
 * open.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.ToastUtils2;

/**
 * 地址更新结果回调
 */
class UpdateAddressCallback extends HttpResponseHandler {
    private final SaveAddressClickListener parent;

    UpdateAddressCallback(SaveAddressClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void parseResponse(String content) {
        super.parseResponse(content);
        if (!TextUtils.isEmpty(code) && code.equals("0")) {
            if (json.optBoolean("data")) {
                parent.activity.finish();
            } else {
                ToastUtils2.showTextDefault("数据请求繁忙，请稍后再试");
            }
        }
    }
}
