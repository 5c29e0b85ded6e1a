/*
 * List adapter for the task screen that reads rows directly from the activity's tasks list and
 * fills a recycled item view for each row. Each row's button depends on the activity's
 * currentTabIndex: tab 0 offers to accept the task, tab 1 offers a reward claim only when
 * completion holds, and tab 2 hides the button. Every bind attaches a fresh
 * TaskButtonClickListener that carries the row's task and position.
 */
package com.dorvovik.GameCenter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.github.snowdream.android.widget.SmartImageView;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.bean.TaskInfo;

public class TaskAdapter extends BaseAdapter {
	private TaskViewHolder holder;
	final TaskActivity activity;

	public TaskAdapter(TaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows show until tasks is set.
		return activity.tasks == null ? 0 : activity.tasks.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View convertview, ViewGroup viewgroup) {
		// A row view is inflated only when no recycled view is offered. Its child views are found
		// once and cached in a TaskViewHolder stored as the view's tag.
		if (convertview == null) {
			convertview = LayoutInflater.from(activity.activity).inflate(R.layout.item_task_info, null);
			holder = new TaskViewHolder();
			holder.icon = (SmartImageView) convertview.findViewById(R.id.iv_task_icon);
			holder.title = (TextView) convertview.findViewById(R.id.tv_task_name);
			holder.integral = (TextView) convertview.findViewById(R.id.tv_task_integra);
			holder.time = (TextView) convertview.findViewById(R.id.tv_task_time);
			holder.button = (Button) convertview.findViewById(R.id.btn_task);
			convertview.setTag(holder);
		} else {
			// Recycled views reuse the cached holder and skip the findViewById lookups.
			holder = (TaskViewHolder) convertview.getTag();
		}

		final TaskInfo info = activity.tasks.get(position);

		holder.icon.a(info.gameIco, null);
		holder.title.setText(info.taskName);

		// For example, a reward of 50 renders as 奖励:50 followed by a space and the person_integral
		// string.
		holder.integral.setText("奖励:" + info.taskIntegral + " " + activity.getResources().getString(R.string.person_integral));
		holder.time.setText("有效期：" + info.taskStartTime + "至" + info.taskEndTime);
		// The text colour is set on every bind because the view may be recycled from another row.
		holder.button.setTextColor(activity.getResources().getColor(R.color.white));

		// The position is captured here so that a later click removes this row's index.
		holder.button.setOnClickListener(new TaskButtonClickListener(this, info, position));

		// Any tab index other than 0, 1 or 2 leaves the button as the recycled view last had it.
		switch (activity.currentTabIndex) {
            case 0:
                holder.button.setText("接受任务");
                holder.button.setVisibility(View.VISIBLE);
                holder.button.setClickable(true);
                holder.button.setBackgroundResource(R.drawable.shape_main_btn_hot_red);
                break;
            case 1:
                // A local task is claimable only when the on-device check returns 1 and tuState is
                // 1. Anything else gets a grey, non-clickable button.
                if (info.taskType == TaskInfo.TYPE_LOCAL) {
                    if (activity.checkTaskCondition(info.gamePackageName, info.taskCondition) == 1 && info.tuState == 1) {
                        holder.button.setText("领取奖励");
                        holder.button.setClickable(true);
                        holder.button.setBackgroundResource(R.drawable.shape_main_btn_hot_blue);
                    } else {
                        holder.button.setText("未完成");
                        holder.button.setBackgroundResource(R.drawable.shape_main_btn_hot_gray);
                        holder.button.setClickable(false);
                    }
                } else if (info.taskType == TaskInfo.TYPE_SERVER) {
                    // A server task depends on tuState alone: 0 is unfinished, and any other value
                    // is claimable.
                    if (info.tuState == 0) {
                        holder.button.setText("未完成");
                        holder.button.setBackgroundResource(R.drawable.shape_main_btn_hot_gray);
                        holder.button.setClickable(false);
                    } else {
                        holder.button.setText("领取奖励");
                        holder.button.setClickable(true);
                        holder.button.setBackgroundResource(R.drawable.shape_main_btn_hot_blue);
                    }
                }
                // Visibility is set again because tab 2 may have hidden this recycled button.
                holder.button.setVisibility(View.VISIBLE);
                break;
            case 2:
                // INVISIBLE keeps the button's space, so the row layout matches the other tabs.
                holder.button.setVisibility(View.INVISIBLE);
                break;
        }
		return convertview;
	}
}
