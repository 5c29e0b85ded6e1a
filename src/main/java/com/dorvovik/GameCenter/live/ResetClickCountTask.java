/*
 * Sleeps three seconds on its own thread, then clears the activity's failureCount so onClick stops
 * warning.
 */
package com.dorvovik.GameCenter.live;

import android.os.SystemClock;

class ResetClickCountTask implements Runnable {
    final LiveHomeActivity activity ;
    ResetClickCountTask(LiveHomeActivity liveHomeActivity) {
        this.activity = liveHomeActivity;
    }

    @Override
    public void run() {
        SystemClock.sleep(3000L);
        activity.failureCount = 0;
    }
}
