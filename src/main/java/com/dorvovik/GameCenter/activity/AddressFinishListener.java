/*
 * A popup Action that closes the address activity when it is performed.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.popup.Action;

class AddressFinishListener implements Action {
    final AddressActivity activity;

    AddressFinishListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        activity.finish();
    }
}
