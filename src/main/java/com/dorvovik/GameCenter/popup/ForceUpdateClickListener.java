/*
 * Click handler for the forced-update button, which is shown when the force flag is "1". It starts
 * the download through UpdatePopup.startDownload.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class ForceUpdateClickListener implements View.OnClickListener {
    final UpdatePopup owner;

    ForceUpdateClickListener(UpdatePopup updatePopup) {
        this.owner = updatePopup;
    }

    @Override
    public void onClick(View v) {
        owner.startDownload();
    }
}
