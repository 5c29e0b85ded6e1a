/*
 * Opens the landscape live screen's exit dialog, as CloseTask does for the portrait screen.
 */
package com.bralefen.sdk.live.ui;

class GlassCloseTask implements Runnable {
    final GlassLiveActivity activity;

    GlassCloseTask(GlassLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showExitDialog();
    }
}
