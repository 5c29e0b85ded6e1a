/*
 * A delayed task that closes the success popup of the buy popup that owns the given BuyCallback.
 */
package com.dorvovik.GameCenter.popup;

class DismissRunnable implements Runnable {
    final BuyCallback callback;

    DismissRunnable(BuyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.owner.successPopup.closePopup();
    }
}
