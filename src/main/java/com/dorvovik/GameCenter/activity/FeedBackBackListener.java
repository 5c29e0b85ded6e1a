/*
 * Closes the feedback screen when back is clicked, through finishWithAnim with the left-in and
 * right-out animations.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class FeedBackBackListener implements View.OnClickListener {

    final FeedBackActivity activity;

    FeedBackBackListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
