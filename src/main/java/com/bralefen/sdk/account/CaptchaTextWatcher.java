/*
 * Copies the captcha input into CaptchaDialog.code after every edit, then has the dialog refresh
 * its confirm state.
 */
package com.bralefen.sdk.account;

import android.text.Editable;
import android.text.TextWatcher;

class CaptchaTextWatcher implements TextWatcher {
	final CaptchaDialog owner;

	CaptchaTextWatcher(CaptchaDialog owner) {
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
		// Stored untrimmed, because CaptchaConfirmClickListener trims it on confirm, and stored
		// before the update so that the update sees the new text.
		owner.code = s.toString();
		owner.updateConfirmState();
	}
}
