/*
 * A successful popup answer calls onRefresh on the Alipay screen, as the click listener does when
 * no security pair is set.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.popup.AnswerCallback;

class AlipayDialogConfirmListener implements AnswerCallback {

    final ExchangeAlipayActivity activity;

    AlipayDialogConfirmListener(ExchangeAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.onRefresh();
    }
}
