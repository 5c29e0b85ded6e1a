/*
 * Click handler for the past-winners back button that finishes the screen with the left-in,
 * right-out slide.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class OldWinBackListener implements View.OnClickListener{
    final OldWinActivity activity;
    OldWinBackListener(OldWinActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
