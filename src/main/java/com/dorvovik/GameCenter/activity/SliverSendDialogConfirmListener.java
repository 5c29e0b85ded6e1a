/*
 * A successful popup answer calls onRefresh on the silver gift screen, as the click listener does
 * when no security pair is set.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.popup.AnswerCallback;

class SliverSendDialogConfirmListener implements AnswerCallback {

    final ExchangeSliverSendActivity activity;

    SliverSendDialogConfirmListener(ExchangeSliverSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.onRefresh();
    }
}
