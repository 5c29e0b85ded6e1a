/*
 * Handles the agent screen's main button. A logged-in user with no share link and no default text
 * triggers a request for the activation record; otherwise the share link is copied. A logged-out
 * user is sent to login first.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

/**
 * 代理界面按钮事件监听器，未登录时先登录
 */
class AgentLoginClickListener implements View.OnClickListener {
    final AgentActivity activity;

    AgentLoginClickListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.settings.isLoggedIn()) {
            // Both values must be empty to make the request; if only one is empty, the copy path
            // runs.
            if (activity.shareUrl.equals("") && activity.defaultText.equals("")) {
                activity.requestActiveRecord();
            } else {
                activity.copyShareUrl();
            }
        } else {
            activity.settings.login(activity.activity, null, new LoginResultCallback(this));
        }
    }
}
