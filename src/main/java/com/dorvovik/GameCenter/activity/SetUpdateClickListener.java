/*
 * When an update is known, shows the update popup, building it from the stored URL, description
 * and version name only if cleanTask is empty. With no known update, the click calls onRefresh
 * instead.
 */
package com.dorvovik.GameCenter.activity;

import android.view.Gravity;
import android.view.View;

import com.dorvovik.GameCenter.popup.UpdatePopup;

//显示更新界面的弹窗
class SetUpdateClickListener implements View.OnClickListener {

    final SetActivity activity;

    SetUpdateClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasUpdate) {
            // A popup already held in cleanTask, including one built by SetVersionCallback, is
            // reused as it is.
            if (activity.cleanTask == null) {
                activity.cleanTask = new UpdatePopup(activity.activity, activity.appUrl, activity.versionContent, activity.versionName, "0");
            }
            // No popup is shown once the activity is finishing.
            if (!activity.activity.isFinishing()) {
                activity.cleanTask.showAtGravity(Gravity.CENTER);
            }
        } else {
            activity.onRefresh();
        }
    }
}
