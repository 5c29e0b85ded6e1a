/*
 * Hides every floating window through the controller when close is pressed, and clears the float
 * service's run flag.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

import fly.fish.floatservice.FloatWindowService;

class CloseClickListener implements View.OnClickListener {

	final ChatSidePanel panel;

	CloseClickListener(ChatSidePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.callback.hideAll();
		FloatWindowService.flagRun = false;
	}
}
