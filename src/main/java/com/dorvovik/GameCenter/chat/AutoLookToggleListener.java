/*
 * Flips the settings page's auto-look flag on each click and swaps the look button's background
 * between open and closed to match. It then saves the flag under msg_auto_look, the key RobotView
 * rereads before showing text popups.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

import com.zs.agame.mi.R;

class AutoLookToggleListener implements View.OnClickListener {

	final ChatSidePanel panel;

	AutoLookToggleListener(ChatSidePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		if (panel.autoLook) {
			panel.lookButton.setBackgroundResource(R.drawable.img_volume_close_bg);
			panel.autoLook = false;
		} else {
			panel.lookButton.setBackgroundResource(R.drawable.img_volume_open_bg);
			panel.autoLook = true;
		}
		panel.prefs.edit().putBoolean("msg_auto_look", panel.autoLook)
				.commit();
	}
}
