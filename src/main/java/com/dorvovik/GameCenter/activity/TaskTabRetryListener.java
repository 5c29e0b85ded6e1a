/*
 * Reloads tasks for whichever tab is currently checked in the tab group when the action fires.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.view.ActionListener;

class TaskTabRetryListener implements ActionListener {
    final TaskActivity activity;

    TaskTabRetryListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.getTasksByType(activity.tabGroup.getCheckedRadioButtonId());
    }
}
