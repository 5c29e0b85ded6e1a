/*
 * BindDialog callbacks for ValidateCodeActivity: the positive action dismisses the given
 * BindDialog, and the negative one does nothing.
 */
package com.bralefen.sdk.account;

class ValidateCodeDialogListener implements BindDialogListener {

	final ValidateCodeActivity activity;

	final BindDialog dialog;

	ValidateCodeDialogListener(ValidateCodeActivity activity, BindDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onPositive() {
		dialog.dismiss();
	}

	@Override
	public void onNegative() {
	}

}
