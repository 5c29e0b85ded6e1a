/*
 * Click handler that opens the address update screen from the address screen, with the new screen
 * sliding in from the right as the current one leaves to the left.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class AddressEditListener implements View.OnClickListener {

    final AddressActivity activity;

    AddressEditListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activity.openActivityWithAnim(AddressUpdateActivity.class, R.anim.activity_right_in, R.anim.activity_left_out);
    }
}
