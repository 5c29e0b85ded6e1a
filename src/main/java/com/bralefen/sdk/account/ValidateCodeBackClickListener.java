/*
 * Closes the ValidateCodeActivity on click by calling finish, without setting a result first.
 */
package com.bralefen.sdk.account;

import android.view.View;

class ValidateCodeBackClickListener implements View.OnClickListener {
	final ValidateCodeActivity owner;

	ValidateCodeBackClickListener(ValidateCodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
