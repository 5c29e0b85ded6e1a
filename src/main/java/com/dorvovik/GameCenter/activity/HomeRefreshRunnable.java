/*
 * Background loop that runs every four seconds. While the home activity is in the foreground, it
 * sends the current pendingCount value as an empty message and advances the banner position.
 */
package com.dorvovik.GameCenter.activity;

class HomeRefreshRunnable implements Runnable {
    final HomeActivity parent;

    HomeRefreshRunnable(HomeActivity parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        while (true) {
            if (parent.isForeground) {
                parent.handler.sendEmptyMessage(parent.pendingCount.get());
                parent.nextBannerPosition();
            }
            try {
                // An interrupt during the sleep ends the loop; no other statement in it returns.
                Thread.sleep(4000);
            } catch (InterruptedException exception) {
                return;
            }
        }
    }
}
