/*
 * Closes the unmute confirmation popup, reached through the item listener's panel, without sending
 * any request.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final ForbidItemClickListener parent;

	CancelClickListener(ForbidItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.panel.confirmDialog.dismiss();
	}
}
