package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

/**
 * Back button. It closes the silver send screen using the left-in, right-out animations.
 */
class SliverSendBackListener implements View.OnClickListener {

    final ExchangeSliverSendActivity activity;

    SliverSendBackListener(ExchangeSliverSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
