/*
 * Sends the unmute request when the confirmation is accepted.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

import com.dorvovik.GameCenter.util.LoginManager;

class UnforbidClickListener implements View.OnClickListener {
	final ForbidItemClickListener parent;
	final int position;

	UnforbidClickListener(ForbidItemClickListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Passes the logged-in account, the member name at the position captured at tap time, the
		// group id in currentUser and a fixed "0" to forbidSpeak.
		parent.panel.chatActions.forbidSpeak(LoginManager.accountId,
				parent.panel.forbidUsers.get(position), parent.panel.currentUser,
				"0", new ForbidSendCallback(this));

	}
}
