/*
 * Sends the CaptchaDialog's typed code, trimmed of outer whitespace, to its listener's
 * onCaptchaEntered, and does nothing without a listener.
 */
package com.bralefen.sdk.account;

import android.view.View;

class CaptchaConfirmClickListener implements View.OnClickListener {
	final CaptchaDialog owner;

	CaptchaConfirmClickListener(CaptchaDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.listener != null) {
			owner.listener.onCaptchaEntered(owner.code.trim());
		}
	}
}
