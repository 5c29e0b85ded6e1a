/*
 * Search button handler that runs the same trySearch path as the keyboard search action.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class SearchRequestClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchRequestClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.trySearch();
	}
}
