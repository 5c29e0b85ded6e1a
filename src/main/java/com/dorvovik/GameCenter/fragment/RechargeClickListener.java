/*
 * Opens the recharge screen with a slide animation when the user is logged in and user info has
 * loaded. A logged-in user whose info is still loading is sent to requestLogin as well.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.activity.RechargeActivity;

class RechargeClickListener implements View.OnClickListener {
    final PersonTabFragment owner;

    RechargeClickListener(PersonTabFragment personTabFragment) {
        this.owner = personTabFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.userManager.isLoggedIn() && this.owner.userManager.userInfoLoaded) {
            this.owner.activity.openActivityWithAnim(RechargeActivity.class, R.anim.activity_right_in, R.anim.activity_left_out);
        } else {
            this.owner.requestLogin();
        }
    }
}
