/*
 * Runs a search when the keyboard's search, done or go action fires, hiding the soft keyboard
 * first.
 */
package com.dorvovik.GameCenter.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorvovik.GameCenter.util.AppUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final SearchActivity activity;

	SearchEditorActionListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_ACTION_GO) {
			AppUtils.hideSoftInput(activity.searchEdit);
			activity.trySearch();
			// Returning true consumes these actions, and any other action is left to the default
			// handling.
			return true;
		}
		return false;
	}
}
