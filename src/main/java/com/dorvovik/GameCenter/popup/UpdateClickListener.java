/*
 * Click handler for the regular update button; it starts the download through
 * UpdatePopup.startDownload.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final UpdatePopup owner;

    UpdateClickListener(UpdatePopup updatePopup) {
        this.owner = updatePopup;
    }

    @Override
    public void onClick(View v) {
        owner.startDownload();
    }
}
