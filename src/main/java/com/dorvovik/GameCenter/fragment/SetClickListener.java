/*
 * Opens the settings screen with a slide animation, with no login check, so it runs for any user.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.activity.SetActivity;

class SetClickListener implements View.OnClickListener {
    final PersonTabFragment owner;

    SetClickListener(PersonTabFragment personTabFragment) {
        this.owner = personTabFragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.openActivityWithAnim(SetActivity.class, R.anim.activity_right_in, R.anim.activity_left_out);
    }
}
