/*
 * Cancel-button handler for AvatarPopup that closes the popup without notifying its
 * AvatarPickListener.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class AvatarCancelClickListener implements View.OnClickListener {
    final AvatarPopup popup;

    AvatarCancelClickListener(AvatarPopup p) {
        popup = p;
    }

    @Override
    public void onClick(View v) {
        popup.closePopup();
    }
}
