/*
 * Routes the detail screen's back button to onBackPressed, so it behaves like the system back key.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

/**
 * 任务详情点击事件-返回键
 */
class TaskDetailBackClickListener implements android.view.View.OnClickListener {
    final TaskDetailActivity activity;

    TaskDetailBackClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
