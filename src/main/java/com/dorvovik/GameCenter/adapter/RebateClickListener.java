/*
 * Opens RebateRuleActivity from the owning DownloadAdapter's activity when a row's rebate button
 * is tapped; which row was tapped makes no difference.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.View;

import com.dorvovik.GameCenter.activity.RebateRuleActivity;

class RebateClickListener implements View.OnClickListener {

    final DownloadAdapter adapter;

    RebateClickListener(DownloadAdapter downloadAdapter) {
        adapter = downloadAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.context.openActivityMaybeFinish(RebateRuleActivity.class, false);
    }

}
