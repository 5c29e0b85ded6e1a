/*
 * On any touch of the content while the success popup is showing, dismisses it, notifies the
 * optional DismissListener and returns true to consume the event; otherwise it returns false.
 */
package com.dorvovik.GameCenter.popup;

import android.view.MotionEvent;
import android.view.View;

class SuccessTouchListener implements View.OnTouchListener {
    final SuccessPopup owner;

    SuccessTouchListener(SuccessPopup popup) {
        this.owner = popup;
    }

    @Override 
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        if ((this.owner.popupWindow3 != null) && (this.owner.popupWindow3.isShowing())) {
            this.owner.popupWindow3.dismiss();
            if (this.owner.listener != null) {
                this.owner.listener.onDismiss();
            }
            handled = true;
        }
        return handled;
    }
}
