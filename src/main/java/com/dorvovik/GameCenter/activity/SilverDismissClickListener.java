/*
 * Closes the PrizePopup given at construction when the bound view is clicked, leaving
 * SilverActivity itself as it is.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.dorvovik.GameCenter.popup.PrizePopup;

//点击取消
class SilverDismissClickListener implements View.OnClickListener {

    final SilverActivity activity;
    final PrizePopup popup;

    SilverDismissClickListener(SilverActivity activity, PrizePopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.closePopup();
    }
}
