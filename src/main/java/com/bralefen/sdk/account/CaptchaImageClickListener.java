/*
 * Asks the CaptchaDialog's listener, if one is set, for a new captcha through onCaptchaRefresh,
 * and the dialog stays open.
 */
package com.bralefen.sdk.account;

import android.view.View;

class CaptchaImageClickListener implements View.OnClickListener {
	final CaptchaDialog owner;

	CaptchaImageClickListener(CaptchaDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.listener != null) {
			owner.listener.onCaptchaRefresh();
		}
	}
}
