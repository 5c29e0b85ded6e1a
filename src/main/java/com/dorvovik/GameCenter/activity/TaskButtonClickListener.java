/*
 * Handles a task list row button by the task's tuState. A value of -1 requests the task, 0 or 1
 * requests the reward and removes the row at once, and 2 does nothing.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.dorvovik.GameCenter.bean.TaskInfo;
import com.dorvovik.GameCenter.util.ThreadUtil;

/**
 * 任务列表按钮点击事件
 */
class TaskButtonClickListener implements android.view.View.OnClickListener {
    final TaskAdapter adapter;
    final TaskInfo task;
    final int position;

    TaskButtonClickListener(TaskAdapter adapter, final TaskInfo task, final int position) {
        this.adapter = adapter;
        this.task = task;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (task.tuState) {
            case -1:
                // Each request first shows a progress dialog labelled with its action.
                adapter.activity.showProgressDialog("领取任务");
                adapter.activity.getTask(adapter.activity.appConfig.accountId, task.taskId);
                break;
            case 0:
            case 1:
                adapter.activity.showProgressDialog("领取任务奖励");
                adapter.activity.getReward(task.taskId);
                // The row is dropped from the local list here without waiting for the reward
                // response. RewardClaimCallback reloads the unfinished tab on success.
                ThreadUtil.runOnUiThread(new TaskRemoveRunnable(this));
                break;
            case 2:
                break;
        }
    }
}
