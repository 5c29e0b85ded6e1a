/*
 * Opens AboutActivity from the settings screen with a right-in, left-out transition, the same pair
 * SetFeedbackClickListener uses.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

//打开关于界面
class SetAboutClickListener implements View.OnClickListener {

    final SetActivity activity;

    SetAboutClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivityWithAnim(AboutActivity.class, R.anim.activity_right_in, R.anim.activity_left_out);
    }
}
