/*
 * Leaves the chat screen by asking the controller to refresh, then rebuilding the group list
 * inside the panel.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final ChatSidePanel panel;

	BackClickListener(ChatSidePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.callback.refreshPanel();
		panel.showGroupList();
	}
}
