/*
 * The submit button only calls the feedback screen's onRefresh and checks nothing itself.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class FeedBackSubmitListener implements View.OnClickListener {

    final FeedBackActivity activity;

    FeedBackSubmitListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRefresh();
    }
}
