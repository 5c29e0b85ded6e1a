/*
 * Routes the back icon through onBackPressed, so the same back handling runs as for the system
 * back key.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

//返回
class SilverDetailBackClickListener implements View.OnClickListener {

    final SilverDetailActivity activity;

    SilverDetailBackClickListener(SilverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
