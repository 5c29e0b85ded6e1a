/*
 * Opens DownLoadManagerActivity from the settings screen, sliding it in from the right while the
 * current screen leaves to the left.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class SetDownloadClickListener implements View.OnClickListener {
	final SetActivity activity;

	SetDownloadClickListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openActivityWithAnim(DownLoadManagerActivity.class,
				R.anim.activity_right_in, R.anim.activity_left_out);
	}
}
