/*
 * Maps the checked radio button to the API name the next query uses: registration selects
 * getregdetails and recharge selects getpaydetails. Any other id leaves the current value.
 */
package com.dorvovik.GameCenter.activity;

import android.widget.RadioGroup;

import com.zs.agame.mi.R;

class RechargeTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
	final RechargeActivity activity;

	RechargeTypeCheckListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rb_regist:
			activity.payDetailsApi = "getregdetails";
			break;
		case R.id.rb_recharge:
			activity.payDetailsApi = "getpaydetails";
			break;

		default:
			break;
		}
	}
}
