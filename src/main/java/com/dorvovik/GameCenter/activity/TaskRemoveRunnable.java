/*
 * On the UI thread, removes the row at the clicked position from the activity's tasks list and
 * tells the adapter to redraw.
 */
package com.dorvovik.GameCenter.activity;

class TaskRemoveRunnable implements Runnable {
    final TaskButtonClickListener parent;

    TaskRemoveRunnable(TaskButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.adapter.activity.tasks.remove(parent.position);
        parent.adapter.activity.adapter.notifyDataSetChanged();
    }
}
