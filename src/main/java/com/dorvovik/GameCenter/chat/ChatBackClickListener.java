/*
 * Returns from settings to the chat for the id last passed to showChat.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

class ChatBackClickListener implements View.OnClickListener {
	final ChatSidePanel panel;

	ChatBackClickListener(ChatSidePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.showChat(panel.currentUser);
	}
}
