/*
 * Sets the detail button text to reward-claimed, posted to the UI thread after a successful reward
 * claim.
 */
package com.dorvovik.GameCenter.activity;

class RewardClaimedTextRunnable implements Runnable {
    final RewardDetailCallback parent;

    RewardClaimedTextRunnable(RewardDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.getTaskButton.setText("已领取奖励");
    }
}
