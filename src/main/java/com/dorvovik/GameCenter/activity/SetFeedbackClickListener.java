/*
 * Opens FeedBackActivity from the settings screen with a right-in, left-out transition, the same
 * pair SetAboutClickListener uses.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

//打开反馈界面
class SetFeedbackClickListener implements View.OnClickListener {

    final SetActivity activity;

    SetFeedbackClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivityWithAnim(FeedBackActivity.class, R.anim.activity_right_in, R.anim.activity_left_out);
    }
}
