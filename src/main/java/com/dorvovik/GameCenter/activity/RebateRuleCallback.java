/*
 * Handles the rebate rule request. On success it stores the rule text, the VIP array and the agent
 * flag on the activity, fills the screen and hides the loading view. Every failure path puts the
 * loading view into its no-network state.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONObject;

class RebateRuleCallback extends HttpResponseHandler {
	final RebateRuleActivity activity;

	RebateRuleCallback(RebateRuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showNoNetwork() {
		super.showNoNetwork();
		activity.loadingView.showNoNet();
	}
	@Override
	public void parseResponse(String result) {
		super.parseResponse(result);
		// A null or empty code switches the loading view to its error state.
		if (code == null || code.equals("")) {
			activity.loadingView.showNoNet();
			return;
		}
		if (code.equals("0")) {
			JSONObject dataObject=json.optJSONObject("data");
			activity.ruleInfo = dataObject.optString("playerule2","");
			activity.ruleArray = dataObject.optJSONArray("vipinfo");
			// ruleType is static, so the flag is shared by every RebateRuleActivity. A missing
			// isagent field reads as "0".
			RebateRuleActivity.ruleType = dataObject.optString("isagent","0");
			activity.fillRuleInfo();
			activity.loadingView.hideLoading();
		} else {
			showToast(msg);
			activity.loadingView.showNoNet();
		}
	}
	@Override
	public void onError(String result) {
		super.onError(result);
		activity.loadingView.showNoNet();	
	}
}
