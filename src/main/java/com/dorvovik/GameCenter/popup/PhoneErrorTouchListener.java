/*
 * Dismisses the PhoneErrorPopup on any touch of its content view. It consumes the event only when
 * the window was showing; otherwise the touch passes on.
 */
package com.dorvovik.GameCenter.popup;

import android.view.MotionEvent;
import android.view.View;

class PhoneErrorTouchListener implements View.OnTouchListener {
    final PhoneErrorPopup owner;

    PhoneErrorTouchListener(PhoneErrorPopup phoneErrorPopup) {
        this.owner = phoneErrorPopup;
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
