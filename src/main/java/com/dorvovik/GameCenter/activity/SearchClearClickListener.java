/*
 * Clear button handler that empties the search field, which makes SearchTextWatcher reset the
 * keyword.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchClearClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchEdit.setText("");
	}
}
