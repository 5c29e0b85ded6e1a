/*
 * Click handler for the update popup's cancel button; it closes the owning UpdatePopup through
 * closePopup without touching the download.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final UpdatePopup owner;

    CancelClickListener(UpdatePopup updatePopup) {
        this.owner = updatePopup;
    }

    @Override
    public void onClick(View v) {
        owner.closePopup();
    }
}
