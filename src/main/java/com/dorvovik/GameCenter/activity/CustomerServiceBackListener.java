/*
 * Closes the customer service screen with the left-in and right-out animations, the reverse of a
 * forward slide.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

/**
 * 客服界面返回键事件监听器
 */
class CustomerServiceBackListener implements View.OnClickListener {
    private final CustomerServiceActivity activity;

    CustomerServiceBackListener(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
