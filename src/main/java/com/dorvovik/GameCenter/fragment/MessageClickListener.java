/*
 * Opens the message screen for a logged-in user whose info has loaded; otherwise it asks for
 * login.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.activity.MessageActivity;

class MessageClickListener implements View.OnClickListener {
    final PersonTabFragment owner;

    MessageClickListener(PersonTabFragment personTabFragment) {
        this.owner = personTabFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.userManager.isLoggedIn() && this.owner.userManager.userInfoLoaded) {
            // The push token is updated before the screen opens, on every such tap.
            this.owner.updatePushToken();
            this.owner.activity.openActivityWithAnim(MessageActivity.class, R.anim.activity_right_in, R.anim.activity_left_out);
            return;
        }
        this.owner.requestLogin();
    }
}
