/*
 * Handles the response to the recharge query. It parses the data array into either pay records or
 * registration records, then shows the matching list and its layout, or toasts a no-details
 * message when the parsed list is empty. A blank code ends handling silently, and any other
 * non-zero code toasts the server message.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.RechargeRecordAdapter;
import com.dorvovik.GameCenter.adapter.RegistRecordAdapter;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;

/**
 * Fills the recharge or the registration list, chosen by payDetailsApi as it stood when the
 * request's callback was made.
 */
class RechargeResponseCallback extends HttpResponseHandler {
	final RechargeActivity activity;
	private final String requestApi;

	RechargeResponseCallback(RechargeActivity activity) {
		this.activity = activity;
		// The API name is copied when the callback is built, so changing the radio choice while
		// the request is running does not change which list the response fills.
		this.requestApi = activity.payDetailsApi;
	}

	@Override
	public void parseResponse(String result) {
		super.parseResponse(result);
		if (code == null || code.equals("")) {
			return;
		}
		if (code.equals("0")) {
			if ("getpaydetails".equals(requestApi)) {
				activity.records = BeanParser.parsePayRecords(json.optJSONArray("data"));
				// An empty result only shows the toast. The lists stay hidden, because
				// RechargeQueryClickListener hid them before sending the request.
				if (activity.records.isEmpty()) {
					 activity.activity.showToastResource(R.string.recharge_no_details);
				} else {
					// Each result is a new list, so the adapter is made again on it.
					activity.rechargeAdapter = new RechargeRecordAdapter(
							activity.activity, activity.records);
					activity.rechargeList.setAdapter(activity.rechargeAdapter);
					activity.rechargeList.setVisibility(View.VISIBLE);
					activity.rechargeLayout.setVisibility(View.VISIBLE);
				}
			} else {
				activity.payDetails = BeanParser.parseRecords(json.optJSONArray("data"));
				if (activity.payDetails.isEmpty()) {
					 activity.activity.showToastResource(R.string.recharge_no_details);
				} else {
					activity.registAdapter = new RegistRecordAdapter(
							activity.activity, activity.payDetails);
					activity.registList.setAdapter(activity.registAdapter);
					activity.registList.setVisibility(View.VISIBLE);
					activity.registLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			showToast(msg);
		}
	}
}
