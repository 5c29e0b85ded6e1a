package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.bean.TaskInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

class TaskDetailCallback extends HttpResponseHandler {
    final TaskDetailActivity activity;

    TaskDetailCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String result) {
        super.parseResponse(result);
        // Only the first parsed task is shown; data must hold at least one task, or get(0) throws.
        TaskInfo info = activity.parseTasks(data).get(0);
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
