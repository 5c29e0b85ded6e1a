package com.bralefen.sdk.live.ui;

/**
 * Closing the room asks to end the live, as the back key does.
 */
class CloseTask implements Runnable {
    final LiveActivity activity;

    CloseTask(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showExitDialog();
    }
}
