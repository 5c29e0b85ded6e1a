/*
 * Click handler for the address screen that opens AddressUpdateActivity, sliding the new screen in
 * from the right while the current one leaves to the left.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class AddressUpdateClickListener implements View.OnClickListener {
	final AddressActivity activity;

	AddressUpdateClickListener(AddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.activity.openActivityWithAnim(AddressUpdateActivity.class,
				R.anim.activity_right_in, R.anim.activity_left_out);
	}
}
