/*
 * Switches the panel from the chat to its settings page when the title's right button is pressed.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
	final ChatSidePanel panel;

	SettingsClickListener(ChatSidePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.showSettings();
	}
}
