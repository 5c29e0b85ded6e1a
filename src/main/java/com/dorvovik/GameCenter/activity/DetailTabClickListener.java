/*
 * Closes the detail activity on click, passing 0 for both animation arguments of finishWithAnim.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class DetailTabClickListener implements View.OnClickListener {
	final GameDetailActivity activity;

	DetailTabClickListener(GameDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishWithAnim(0, 0);
	}
}
