/*
 * Delayed task that exits the app after UpdatePopup asks to install a package that was already
 * fully downloaded.
 */
package com.dorvovik.GameCenter.popup;

class CompletedDownloadTask implements Runnable {
    final UpdatePopup owner;

    CompletedDownloadTask(UpdatePopup updatePopup) {
        this.owner = updatePopup;
    }

    @Override
    public void run() {
        owner.activity2.exitApp();
    }
}
