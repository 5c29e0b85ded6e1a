/*
 * Keeps the activity's search keyword in step with the field, and shows the clear button only
 * while the field holds text.
 */
package com.dorvovik.GameCenter.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
	final SearchActivity activity;
	SearchTextWatcher(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The keyword is trimmed, so "  abc " becomes "abc" and a field of spaces alone gives an
		// empty keyword.
		activity.keyword = activity.searchEdit.getText().toString().trim();
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s != null) {
			// The untrimmed length is tested here, so spaces alone still show the button.
			// INVISIBLE keeps the button's space in the layout.
			if (s.toString().length() > 0) {
				activity.clearButton.setVisibility(View.VISIBLE);
			} else {
				activity.clearButton.setVisibility(View.INVISIBLE);
			}
		}

	}

}
