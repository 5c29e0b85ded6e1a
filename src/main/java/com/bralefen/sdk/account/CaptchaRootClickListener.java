/*
 * Dismisses the owning CaptchaDialog when its root view is clicked, and no listener is called.
 */
package com.bralefen.sdk.account;

import android.view.View;

class CaptchaRootClickListener implements View.OnClickListener {
	final CaptchaDialog owner;

	CaptchaRootClickListener(CaptchaDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}
