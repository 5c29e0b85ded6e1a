/*
 * Closes the agent screen with a slide-out-to-the-right animation, then stops the loading view's
 * rotation.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

/**
 * 代理界面返回按钮事件监听器
 */
class AgentInfoClickListener implements View.OnClickListener {
    private final AgentActivity activity;

    AgentInfoClickListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
        activity.loadingView.stopRotateLoading();
    }
}
