package com.dorvovik.GameCenter.activity;

import android.support.v4.util.ArrayMap;
import android.view.View;

import com.dorvovik.GameCenter.bean.AddressInfo;

/**
 * 地址删除事件监听器
 */
class AddressDeleteClickListener implements View.OnClickListener {
    private final AddressInfo address;
    final int position;
    final AddressListAdapter adapter;

    /**
     * The position is the row index at bind time; the delete callback removes the address found at
     * that index when the click is made.
     */
    AddressDeleteClickListener(AddressListAdapter adapter, AddressInfo address, int position) {
        this.adapter = adapter;
        this.address = address;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The id is sent as a string, e.g. rpId 12 becomes "12", together with the account id.
        params.put("rpid", address.rpId + "");
        params.put("accountid", adapter.activity.appConfig.accountId);
        adapter.activity.httpClient.request(adapter.activity.activity, "postdladdress", params, new AddressDeleteCallback(this));
    }
}
