/*
 * Loads one task into the detail screen: it parses the response data, binds the first task and
 * hides the loading view. Failures, errors and an empty result all switch the loading view to its
 * no-network state.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.bean.TaskInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import java.util.List;

class TaskDetailCallback extends HttpResponseHandler {
    final TaskDetailActivity activity;

    TaskDetailCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String result) {
        // No code check is made, so a non-zero code still binds whatever parseTasks finds in data.
        super.parseResponse(result);
        // Only the first parsed task is shown; with no task, the no-data view is shown instead.
        List<TaskInfo> tasks = activity.parseTasks(data);
        if (tasks == null || tasks.isEmpty()) {
            activity.loadingView.showNoNet();
            return;
        }
        TaskInfo info = tasks.get(0);
        // The task is bound before the loading view is hidden, so the content is already filled in
        // when it appears.
        activity.bindTask(info);
        activity.loadingView.hideLoading();
    }

    @Override
    public void onFailure(String response) {
        super.onFailure(response);
        activity.loadingView.showNoNet();
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        activity.loadingView.showNoNet();
    }
}
