/*
 * A successful popup answer calls onRefresh on the silver exchange screen, as the click listener
 * does when no security answer is set.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.popup.AnswerCallback;

class SliverDialogConfirmListener implements AnswerCallback {

    final ExchangeSliverActivity activity;

    SliverDialogConfirmListener(ExchangeSliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.onRefresh();
    }
}
