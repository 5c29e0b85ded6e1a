/*
 * Click handler for the message detail back button that finishes the screen with the left-in,
 * right-out slide.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class MsgDetailBackListener implements View.OnClickListener {
    final MsgDetailActivity activity;

    MsgDetailBackListener(MsgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
