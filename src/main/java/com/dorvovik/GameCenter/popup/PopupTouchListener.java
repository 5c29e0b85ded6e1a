/*
 * Dismisses the AddressPopup window when the view it is attached to is touched. It returns true to
 * consume the event only if the window was showing.
 */
package com.dorvovik.GameCenter.popup;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final AddressPopup owner;

    PopupTouchListener(AddressPopup addressPopup) {
        this.owner = addressPopup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(owner.popupWindow2 != null && owner.popupWindow2.isShowing()) {
            owner.popupWindow2.dismiss();
            return true;
        }
        return false;
    }
}
