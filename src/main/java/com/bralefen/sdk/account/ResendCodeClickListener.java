/*
 * Forwards each click on its view to ValidateCodeActivity.requestSmsCode, and holds no state
 * beyond the owner.
 */
package com.bralefen.sdk.account;

import android.view.View;

class ResendCodeClickListener implements View.OnClickListener {
	final ValidateCodeActivity owner;

	ResendCodeClickListener(ValidateCodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.requestSmsCode();
	}
}
