package com.bralefen.sdk.account;

import android.app.Activity;
import android.content.DialogInterface;

class VerifyDialogDismissListener implements DialogInterface.OnDismissListener {
	final ValidateCodeActivity owner;

	VerifyDialogDismissListener(ValidateCodeActivity owner) {
		this.owner = owner;
	}

	/** The verification was sent: the screen closes with RESULT_OK. */
	@Override
	public void onDismiss(DialogInterface dialog) {
		owner.setResult(Activity.RESULT_OK);
		owner.finish();
	}
}
