/*
 * Take-photo button handler for AvatarPopup that forwards the choice to its AvatarPickListener.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class TakePhotoClickListener implements View.OnClickListener {
    final AvatarPopup popup;

    TakePhotoClickListener(AvatarPopup p) {
        popup = p;
    }

    @Override
    public void onClick(View v) {
        popup.listener.onTakePhoto();
    }
}
