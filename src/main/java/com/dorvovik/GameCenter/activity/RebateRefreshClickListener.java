/*
 * Finishes the rebate rule screen with no transition animation, then hides its loading view.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class RebateRefreshClickListener implements View.OnClickListener {
	final RebateRuleActivity activity;

	RebateRefreshClickListener(RebateRuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishWithAnim(0, 0);
		activity.loadingView.hideLoading();
	}
}
