/*
 * Closes the search screen without a transition animation when the close control is tapped.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class SearchCloseClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchCloseClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishWithAnim(0, 0);
	}
}
