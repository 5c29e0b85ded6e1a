/*
 * Click handler on the rebate rule screen that opens AgentActivity through the activity's
 * openActivity helper.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class RebateAgentClickListener implements View.OnClickListener {
	final RebateRuleActivity activity;

	RebateAgentClickListener(RebateRuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openActivity(AgentActivity.class);
	}
}
