/*
 * Makes the search field focusable when run. It does not request focus itself.
 */
package com.dorvovik.GameCenter.activity;

class SearchFocusRunnable implements Runnable {
	final SearchActivity activity;

	SearchFocusRunnable(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.searchEdit.setFocusable(true);
	}
}
