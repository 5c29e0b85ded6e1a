/*
 * Closes SilverActivity with a left-in, right-out animation, the reverse of the pair used when
 * settings screens open.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

//点击返回图标
class SilverBackClickListener implements View.OnClickListener {

    final SilverActivity activity;

    SilverBackClickListener(SilverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
