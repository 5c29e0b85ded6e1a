/*
 * Handles the server reply to an address delete. With code "0" and a true data flag, it removes
 * the address from the activity's list and refreshes the list view. A false flag shows a busy
 * toast instead.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.ToastUtils2;

/**
 * 地址删除结果回调
 */
class AddressDeleteCallback extends HttpResponseHandler {
    private final AddressDeleteClickListener click;
    private final Object address;

    AddressDeleteCallback(AddressDeleteClickListener click) {
        this.click = click;
        // Captured when the click builds this callback. The reply then removes this object by
        // equality rather than by index, so it still targets the same entry if the rows shift
        // while the request is in flight.
        this.address = click.adapter.activity.addresses.get(click.position);
    }

    @Override
    public void parseResponse(String content) {
        super.parseResponse(content);
        if (!TextUtils.isEmpty(code) && code.equals("0")) {
            if (json.optBoolean("data")) {
                click.adapter.activity.addresses.remove(address);
                click.adapter.activity.adapter.notifyDataSetChanged();
            } else {
                ToastUtils2.showTextDefault("数据请求繁忙，请稍后再试");
            }
        }
    }
}
