/*
 * Sets the skip button label on the UI thread to the seconds left. Tick index 0 shows 5 and index
 * 4 shows 1.
 */
package com.dorvovik.GameCenter.activity;

class AdCountdownUpdater implements Runnable {
    final AdCountdownTask task;
    final int index;

    AdCountdownUpdater(AdCountdownTask task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public void run() {
        task.activity.skipButton.setText("跳过广告" + (5 - index));
    }
}
