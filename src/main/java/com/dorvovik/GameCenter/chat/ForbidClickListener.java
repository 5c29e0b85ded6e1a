/*
 * Opens the muted-member list from the settings row, which showSettings makes visible for only one
 * account.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

class ForbidClickListener implements View.OnClickListener {

	final ChatSidePanel panel;

	ForbidClickListener(ChatSidePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.showForbidList();
	}
}
