/*
 * Shared click handler for the two buttons of a ConfirmPopup.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

import com.zs.agame.mi.R;

class PopupButtonListener implements View.OnClickListener {
    final ConfirmPopup owner;

    PopupButtonListener(ConfirmPopup confirmPopup) {
        this.owner = confirmPopup;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Either button runs its callback if one is set and then closes the
        // popup, so the callback runs while the popup is still open. Other ids do nothing.
        switch (v.getId()) {
        case R.id.btn_cancel:
            if(owner.cancelCallback != null) {
                owner.cancelCallback.onCancel();
            }
            owner.closePopup();
            break;
        case R.id.btn_ok:
			if(owner.okCallback != null) {
                owner.okCallback.onConfirm();
            }
            owner.closePopup();
            break;
        }
    }
}
