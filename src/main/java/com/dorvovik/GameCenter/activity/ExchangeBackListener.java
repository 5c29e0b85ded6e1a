/*
 * Closes ExchangeActivity when its back control is clicked, with the left-in and right-out
 * animation pair the other back handlers use.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class ExchangeBackListener implements View.OnClickListener {

    final ExchangeActivity activity;
    ExchangeBackListener(ExchangeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
