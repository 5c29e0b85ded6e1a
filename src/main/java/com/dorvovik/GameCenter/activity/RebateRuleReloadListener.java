/*
 * Forwards the action event to RebateRuleActivity.onRefresh, so triggering it runs the rule
 * request again.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.view.ActionListener;

class RebateRuleReloadListener implements ActionListener {
	final RebateRuleActivity activity;

	RebateRuleReloadListener(RebateRuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		activity.onRefresh();
	}
}
