/*
 * Forwards each click on its view to ValidateCodeActivity.submit, and keeps no state of its own.
 */
package com.bralefen.sdk.account;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
	final ValidateCodeActivity owner;

	SubmitClickListener(ValidateCodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.submit();
	}
}
