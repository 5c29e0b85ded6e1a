/*
 * Handles the order button of a prize popup for one item. It reports the order state for inId,
 * opens OrderActivity, and then closes the popup.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.view.View;

import com.dorvovik.GameCenter.popup.PrizePopup;

//点击订单
class SilverOrderClickListener implements View.OnClickListener {

    final SilverActivity activity;
    final String inId;
    final PrizePopup popup;

    SilverOrderClickListener(SilverActivity activity, String inId, PrizePopup popup) {
        this.activity = activity;
        this.inId = inId;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // inId is the value captured when this listener was built, not one read from the activity
        // at click time.
        activity.postOrderState(inId);
        Intent it = new Intent(activity.activity, OrderActivity.class);
        activity.startActivity(it);
        popup.closePopup();
    }
}
