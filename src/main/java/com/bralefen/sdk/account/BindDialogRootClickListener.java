/*
 * Dismisses the owning BindDialog when its root view is clicked, without notifying any listener.
 */
package com.bralefen.sdk.account;

import android.view.View;

class BindDialogRootClickListener implements View.OnClickListener {
	final BindDialog owner;

	BindDialogRootClickListener(BindDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}
