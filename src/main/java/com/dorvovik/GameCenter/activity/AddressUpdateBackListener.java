/*
 * Makes a back button on the address edit screen act like the system back key by calling
 * onBackPressed.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

/**
 * 收货地址后退动作监听器
 */
class AddressUpdateBackListener implements View.OnClickListener {
    private final AddressUpdateActivity activity;

    AddressUpdateBackListener(AddressUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
