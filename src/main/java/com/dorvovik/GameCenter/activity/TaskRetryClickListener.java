/*
 * On click, calls finishWithAnim with 0 and 0, then puts the loading view into its loading state.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class TaskRetryClickListener implements android.view.View.OnClickListener {
    final TaskActivity activity;

    TaskRetryClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithAnim(0, 0);
        activity.loadingView.showLoading();
    }
}
