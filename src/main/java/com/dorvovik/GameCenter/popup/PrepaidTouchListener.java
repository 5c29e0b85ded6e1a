/*
 * Dismisses the prepaid-card popup when its content view is touched. It consumes the event only if
 * the window was showing, so touches after dismissal pass through.
 */
package com.dorvovik.GameCenter.popup;

import android.view.MotionEvent;
import android.view.View;

class PrepaidTouchListener implements View.OnTouchListener {
    final PrepaidCardConfirmPopup owner;

    PrepaidTouchListener(PrepaidCardConfirmPopup prepaidCardConfirmPopup) {
        this.owner = prepaidCardConfirmPopup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(owner.popup != null && owner.popup.isShowing()) {
            owner.popup.dismiss();
            return true;
        }
        return false;
    }
}
