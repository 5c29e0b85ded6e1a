/*
 * Delayed task that exits the app once a download has finished and UpdatePopup has asked to
 * install the package.
 */
package com.dorvovik.GameCenter.popup;

class FinishedDownloadTask implements Runnable {
    final UpdatePopup owner;

    FinishedDownloadTask(UpdatePopup updatePopup) {
        this.owner = updatePopup;
    }

    @Override
    public void run() {
        owner.activity2.exitApp();
    }
}
