/*
 * Calls onPositive on the owning BindDialog's listener when one is set, and leaves the dialog
 * open, unlike the left button.
 */
package com.bralefen.sdk.account;

import android.view.View;

class BindDialogRightClickListener implements View.OnClickListener {
	final BindDialog owner;

	BindDialogRightClickListener(BindDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.listener != null) {
			owner.listener.onPositive();
		}
	}
}
