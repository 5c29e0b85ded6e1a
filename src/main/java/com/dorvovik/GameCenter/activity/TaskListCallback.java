/*
 * Fills the task list for the selected tab from a list response. Success, failed code, failure,
 * error and no network all end by making the tab group clickable again and clearing isLoading. On
 * code 0 the list is replaced in place and either the list or the empty view is shown; otherwise
 * the loading view shows its no-network state.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

class TaskListCallback extends HttpResponseHandler {
    final TaskActivity activity;

    TaskListCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.loadingView.showNoNet();
        activity.tabGroup.setClickable(true);
        activity.isLoading = false;
    }

    @Override
    public void parseResponse(String result) {
        super.parseResponse(result);
        // A missing or non-zero code shows the server message and the no-network state, and the
        // previous rows stay in the list.
        if (TextUtils.isEmpty(code) || !code.equals("0")) {
            showToast(msg);
            activity.loadingView.showNoNet();
        } else {
            // The list is cleared and refilled in place because the adapter reads this same
            // activity.tasks object.
            activity.tasks.clear();
            activity.tasks.addAll(activity.parseTasks(data));
            System.out.println(activity.tasks);
            // With an empty result the adapter is not notified; the list view is hidden and the
            // empty view shown instead.
            if (activity.tasks.isEmpty()) {
                activity.taskListView.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.taskListView.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
                activity.adapter.notifyDataSetChanged();
            }
            activity.loadingView.hideLoading();
        }
        // This runs after both branches, so a failed code also unlocks the tabs.
        activity.tabGroup.setClickable(true);
        activity.isLoading = false;
    }

    @Override
    public void onFailure(String response) {
        super.onFailure(response);
        activity.loadingView.showNoNet();
        activity.tabGroup.setClickable(true);
        activity.isLoading = false;
    }

    @Override
    public void onError(String result) {
        super.onError(result);
        activity.loadingView.showNoNet();
        activity.tabGroup.setClickable(true);
        activity.isLoading = false;
    }
}
