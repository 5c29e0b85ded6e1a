/*
 * Back button handler for the settings screen that finishes it with the left-in and right-out
 * animations.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class SetBackClickListener implements View.OnClickListener {
	final SetActivity activity;

	SetBackClickListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishWithAnim(R.anim.activity_left_in,
				R.anim.activity_right_out);
	}
}
