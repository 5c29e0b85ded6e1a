/*
 * Click handler for the prepaid-card popup's cancel button; it dismisses the popup window directly
 * without sending any request.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class PrepaidCancelListener implements View.OnClickListener {
    final PrepaidCardConfirmPopup owner;

    PrepaidCancelListener(PrepaidCardConfirmPopup prepaidCardConfirmPopup) {
        this.owner = prepaidCardConfirmPopup;
    }

    @Override
    public void onClick(View v) {
        owner.popup.dismiss();
    }
}
