/*
 * Opens the user info screen with a slide animation when the user is logged in and the info has
 * loaded. Otherwise requestLogin is called on the owner, so the screen never opens before the info
 * is loaded.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.activity.UserInfoActivity;

class UserInfoClickListener implements View.OnClickListener {
    final PersonTabFragment owner;

    UserInfoClickListener(PersonTabFragment personTabFragment) {
        this.owner = personTabFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.userManager.isLoggedIn() && this.owner.userManager.userInfoLoaded) {
            this.owner.activity.openActivityWithAnim(UserInfoActivity.class, R.anim.activity_right_in, R.anim.activity_left_out);
        } else {
            this.owner.requestLogin();
        }
    }
}
