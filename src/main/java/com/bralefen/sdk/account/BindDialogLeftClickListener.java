/*
 * Closes the owning BindDialog, then calls its listener's onNegative only when a listener is set.
 */
package com.bralefen.sdk.account;

import android.view.View;

class BindDialogLeftClickListener implements View.OnClickListener {
	final BindDialog owner;

	BindDialogLeftClickListener(BindDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
		if (owner.listener != null) {
			owner.listener.onNegative();
		}
	}
}
