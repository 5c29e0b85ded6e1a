/*
 * Acts on the detail screen button by the task's tuState. A value of -1 accepts the task and 1
 * claims its reward, both for the current account; any other state leaves the click without
 * effect.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.dorvovik.GameCenter.bean.TaskInfo;

/**
 * 任务详情点击事件-领取任务
 */
class TaskDetailButtonClickListener implements android.view.View.OnClickListener {
    final TaskDetailActivity activity;
    final TaskInfo task;

    TaskDetailButtonClickListener(TaskDetailActivity activity, final TaskInfo task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        switch (task.tuState) {
            case -1:
                activity.getTask(activity.appConfig.accountId, task.taskId);
                break;
            case 1:
                activity.claimReward(activity.appConfig.accountId, task.taskId);
                break;
        }
    }
}
