/*
 * Starts a recharge or registration query for the dates shown in the two date fields, hiding the
 * current lists first.
 */
package com.dorvovik.GameCenter.activity;

import android.support.v4.util.ArrayMap;
import android.view.View;

class RechargeQueryClickListener implements View.OnClickListener {
	final RechargeActivity activity;

	RechargeQueryClickListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String startString = activity.startDateText.getText().toString();
		String endString = activity.endDateText.getText().toString();
		// params is created on first use and then reused, so each query overwrites the same two
		// keys.
		if (activity.params == null) {
			activity.params = new ArrayMap<String, String>();
		}
		activity.hideLists();
		activity.params.put("startdate", startString);
		activity.params.put("enddate", endString);

		activity.onRefresh();
	}
}
