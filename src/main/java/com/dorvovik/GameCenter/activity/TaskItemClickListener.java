/*
 * Opens TaskDetailActivity for the tapped row and passes that task's id under the taskid key. The
 * position indexes the activity's tasks list directly because the adapter's getItem returns null.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 任务列表条目点击事件
 */
class TaskItemClickListener implements AdapterView.OnItemClickListener {
    final TaskActivity activity;

    TaskItemClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle b = new Bundle();
        b.putInt("taskid", activity.tasks.get(position).taskId);
        activity.openActivityWithBundle(TaskDetailActivity.class, b);
    }

}
