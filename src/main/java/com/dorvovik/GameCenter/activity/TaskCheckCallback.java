/*
 * Scans a task list response for local tasks whose on-device check returns 1 while tuState is
 * still 0. It reports each one as finished for the current account.
 */
package com.dorvovik.GameCenter.activity;

import java.util.List;

import com.dorvovik.GameCenter.bean.TaskInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

class TaskCheckCallback extends HttpResponseHandler {
    final TaskActivity activity;

    TaskCheckCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String result) {
        super.parseResponse(result);
        // No code check is made, so the loop runs on whatever parseTasks returns from data.
        List<TaskInfo> tasks = activity.parseTasks(data);
        for (TaskInfo info : tasks) {//检查有没有本地任务已达成的，如果有，上报服务器
            if (info.taskType == TaskInfo.TYPE_LOCAL && activity.checkTaskCondition(info.gamePackageName, info.taskCondition) == 1 && info.tuState == 0) {
                activity.reportTaskFinished(activity.appConfig.accountId, info.taskId);
            }
        }
    }
}
