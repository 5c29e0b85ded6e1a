/*
 * Click handler for the order screen back button that finishes the screen with the left-in,
 * right-out slide.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class OrderBackListener implements View.OnClickListener {
    final OrderActivity activity;
    OrderBackListener(OrderActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
