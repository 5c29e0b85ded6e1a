/*
 * Opens the address screen with a slide animation when the user is logged in and their user info
 * has loaded. A user who is logged in but whose info is still loading is sent to requestLogin like
 * a logged-out one.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.activity.AddressActivity;

class AddressClickListener implements View.OnClickListener {
    final PersonTabFragment owner;

    AddressClickListener(PersonTabFragment personTabFragment) {
        this.owner = personTabFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.userManager.isLoggedIn() && this.owner.userManager.userInfoLoaded) {
            this.owner.activity.openActivityWithAnim(AddressActivity.class, R.anim.activity_right_in, R.anim.activity_left_out);
        } else {
            this.owner.requestLogin();
        }
    }
}
