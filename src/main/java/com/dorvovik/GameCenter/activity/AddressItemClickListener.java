/*
 * Lets the address list pick an address for an order. When AddressActivity.fromOrder is set, a
 * tapped row sends that address's id and full text to submitAddressRequest. Otherwise taps do
 * nothing.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dorvovik.GameCenter.bean.AddressInfo;

//点击收货地址列表项
class AddressItemClickListener implements AdapterView.OnItemClickListener {

    final AddressActivity activity;

    AddressItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.fromOrder) {
            //来自订单界面，提交选择的地址
            AddressInfo info = activity.addresses.get(position);
            // rpId becomes text by appending an empty string. The address text is rpRegion and
            // rpDtAddress joined with no separator, so a region "A" and a detail "B" give "AB".
            activity.submitAddressRequest(info.rpId + "", info.rpRegion + info.rpDtAddress);
        }
    }
}
