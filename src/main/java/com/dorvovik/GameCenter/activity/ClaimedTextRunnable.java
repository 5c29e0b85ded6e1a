/*
 * Relabels the task detail button as claimed, posted to the UI thread after a successful task
 * claim.
 */
package com.dorvovik.GameCenter.activity;

class ClaimedTextRunnable implements Runnable {
    final TaskDetailClaimCallback parent;

    ClaimedTextRunnable(TaskDetailClaimCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.getTaskButton.setText("已领取");
    }
}
