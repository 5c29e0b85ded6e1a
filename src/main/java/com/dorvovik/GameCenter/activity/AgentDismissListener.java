/*
 * When the action fires, reloads the agent screen through its onRefresh method.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.view.ActionListener;

/**
 * 代理界面刷新事件监听器
 */
class AgentDismissListener implements ActionListener {
    private final AgentActivity activity;

    AgentDismissListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.onRefresh();
    }
}
