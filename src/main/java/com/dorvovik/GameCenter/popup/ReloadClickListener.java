/*
 * Click handler that submits the address again by calling AddressPopup.submitAddress.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final AddressPopup popup;

    ReloadClickListener(AddressPopup addressPopup) {
        this.popup = addressPopup;
    }

    @Override
    public void onClick(View v) {
        popup.submitAddress();
    }
}
