/*
 * Click handler that sends each click on its view to the address screen's back-press handling,
 * just as the system back key would.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class AddressBackListener implements View.OnClickListener {

    final AddressActivity activity;

    AddressBackListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
