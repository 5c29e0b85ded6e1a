/*
 * Copies the trimmed text of the code field into ValidateCodeActivity.code after each edit, then
 * has the activity update its goto state.
 */
package com.bralefen.sdk.account;

import android.text.Editable;
import android.text.TextWatcher;

class ValidateCodeTextWatcher implements TextWatcher {
	final ValidateCodeActivity owner;

	ValidateCodeTextWatcher(ValidateCodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Trimmed here, unlike the captcha watcher, so input of only spaces is stored as an empty
		// string.
		owner.code = s.toString().trim();
		owner.updateGotoState();
	}
}
