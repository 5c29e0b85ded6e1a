/*
 * Validates the address form and sends it either as a new address or as an update to an existing
 * one. The screen's address id decides both the endpoint and the reply callback.
 */
package com.dorvovik.GameCenter.activity;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;

/**
 * 添加收货地址监听器
 */
class SaveAddressClickListener implements View.OnClickListener {
    final AddressUpdateActivity activity;

    SaveAddressClickListener(AddressUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All values are trimmed, so input of only spaces counts as empty.
        String name = activity.nameEdit.getText().toString().trim();
        String mobile = activity.mobileEdit.getText().toString().trim();
        String region = activity.regionEdit.getText().toString().trim();
        String address = activity.addressEdit.getText().toString().trim();
        String code = activity.codeEdit.getText().toString().trim();
        // Checks run in the order name, mobile, then region and detail address, and only the first
        // failure is toasted. The postal code may be left empty.
        if (TextUtils.isEmpty(activity.nameEdit.getText().toString().trim())) {
            activity.showToast("姓名不能为空");
        } else if (TextUtils.isEmpty(activity.mobileEdit.getText().toString().trim())) {
            activity.showToast("电话号码不能为空");
        } else if (TextUtils.isEmpty(activity.regionEdit.getText().toString().trim()) || TextUtils.isEmpty(activity.addressEdit.getText().toString().trim())) {
            activity.showToast("请填写详细的收获地址");
        } else {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("name", name);
            params.put("region", region);
            params.put("address", address);
            params.put("mobile", mobile);
            params.put("code", code);
            // 地址编号为 0 时新增地址，否则更新已有地址
            if (activity.addressId == 0) {
                // A new address is tied to the current account, while an update identifies the row
                // by rpid instead; for example, addressId 12 is sent as "12".
                params.put("accountid", activity.appConfig.accountId);
                activity.httpClient.request(activity.activity, "postaddress", params, new SaveAddressCallback(this));
            } else {
                params.put("rpid", activity.addressId + "");
                activity.httpClient.request(activity.activity, "postupaddress", params, new UpdateAddressCallback(this));
            }
        }
    }
}
