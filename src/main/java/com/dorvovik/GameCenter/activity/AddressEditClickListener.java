/*
 * Opens the address edit screen for one row. It copies that address's id, name, mobile, region,
 * detail address and postal code into a Bundle and slides the new activity in from the right.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.bean.AddressInfo;

/**
 * 地址编辑事件监听器
 */
class AddressEditClickListener implements View.OnClickListener {
    private final AddressListAdapter adapter;
    private final AddressInfo address;

    AddressEditClickListener(AddressListAdapter adapter, AddressInfo address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // The edit screen receives these key names. The postal code travels under "code" and the
        // id goes under "rpid" as an int, so renaming a key here changes what the screen gets.
        Bundle bundle = new Bundle();
        bundle.putInt("rpid", address.rpId);
        bundle.putString("name", address.rpName);
        bundle.putString("mobile", address.rpMobile);
        bundle.putString("region", address.rpRegion);
        bundle.putString("address", address.rpDtAddress);
        bundle.putString("code", address.rpPostalCode);
        adapter.activity.activity.openActivityWithBundleAnim(AddressUpdateActivity.class, bundle, R.anim.activity_right_in, R.anim.activity_left_out);
    }
}
