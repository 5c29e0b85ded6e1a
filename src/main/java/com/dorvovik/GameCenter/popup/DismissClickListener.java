/*
 * Click handler that dismisses an AddressPopup's window directly through its popupWindow2 field,
 * without running any callback.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AddressPopup popup;

    DismissClickListener(AddressPopup addressPopup) {
        this.popup = addressPopup;
    }

    @Override
    public void onClick(View v) {
        popup.popupWindow2.dismiss();
    }
}
