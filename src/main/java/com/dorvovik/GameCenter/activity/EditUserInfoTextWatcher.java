/*
 * Enables the submit button only while the field differs from activity.initialText, checking again
 * after every edit.
 */
package com.dorvovik.GameCenter.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框内容与打开时相同时，提交按钮不可用。
 */
class EditUserInfoTextWatcher implements TextWatcher {
	final EditUserInfoActivity activity;

	EditUserInfoTextWatcher(EditUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The whole text is compared, so editing back to the opening text disables the button
		// again.
		activity.submitButton.setEnabled(!s.toString().equals(activity.initialText));
	}
}
