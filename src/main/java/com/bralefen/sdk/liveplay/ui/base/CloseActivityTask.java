/*
 * A Runnable that finishes its PlayBaseActivity whenever whatever holds it runs it.
 */
package com.bralefen.sdk.liveplay.ui.base;

class CloseActivityTask implements Runnable {
    final PlayBaseActivity activity;

    CloseActivityTask(PlayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
