/*
 * Opens LuckyPanActivity through SilverActivity.openActivity when the bound view is clicked,
 * passing no extras.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

//点击转盘
class SilverLuckyClickListener implements View.OnClickListener {

    final SilverActivity activity;

    SilverLuckyClickListener(SilverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(LuckyPanActivity.class);
    }
}
