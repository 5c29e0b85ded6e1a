/*
 * Closes the Alipay exchange screen when back is clicked, through finishWithAnim with the left-in
 * and right-out animations.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class ExchangeAlipayBackListener implements View.OnClickListener {

    final ExchangeAlipayActivity activity;

    ExchangeAlipayBackListener(ExchangeAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
