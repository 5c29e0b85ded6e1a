/*
 * Pick-picture button handler for AvatarPopup that hands the choice to its AvatarPickListener.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class PicClickListener implements View.OnClickListener {
    final AvatarPopup popup;

    PicClickListener(AvatarPopup p) {
        popup = p;
    }

    @Override
    public void onClick(View v) {
        popup.listener.onPickPicture();
    }
}
