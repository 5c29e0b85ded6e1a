/*
 * When a tab is checked, loads that tab's tasks by passing the checked id to getTasksByType, after
 * updating the tab text colours.
 */
package com.dorvovik.GameCenter.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zs.agame.mi.R;

class TaskTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final TaskActivity activity;

    TaskTabCheckListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // Every child is cast to RadioButton, so the group must hold only radio buttons.
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            ((RadioButton) group.getChildAt(i))
                    .setTextColor(activity.getResources().getColor(R.color.half_translate));//先将所有按钮置为半透明
        }
        ((RadioButton) activity.findViewById(checkId))
                .setTextColor(activity.getResources().getColor(R.color.real_red));//选中按钮置为红色
        activity.getTasksByType(checkId);
    }
}
