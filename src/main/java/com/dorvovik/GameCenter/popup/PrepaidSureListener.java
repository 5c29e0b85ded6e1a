/*
 * Click handler for the sure button. It triggers PrepaidCardConfirmPopup.submitPrepaidCard, which
 * shows loading and sends the request.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class PrepaidSureListener implements View.OnClickListener {
    final PrepaidCardConfirmPopup owner;

    PrepaidSureListener(PrepaidCardConfirmPopup prepaidCardConfirmPopup) {
        this.owner = prepaidCardConfirmPopup;
    }

    @Override
    public void onClick(View v) {
        owner.submitPrepaidCard();
    }
}
