/*
 * Runs off the UI thread and ticks once a second for up to five seconds while the splash ad is
 * showing. Each tick posts a label update to the UI thread.
 */
package com.dorvovik.GameCenter.activity;

import android.os.SystemClock;

import com.dorvovik.GameCenter.util.ThreadUtil;

/**
 * 广告页倒计时
 */
class AdCountdownTask implements Runnable {
    final SplashActivity activity;

    AdCountdownTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // adShowing is checked before each sleep, so skipping stops the loop by the next tick.
        for (int i = 0; i < 5; i++) {
            if (!activity.adShowing)
                break;
            SystemClock.sleep(1000);
            ThreadUtil.runOnUiThread(new AdCountdownUpdater(this, i));
        }
    }
}
