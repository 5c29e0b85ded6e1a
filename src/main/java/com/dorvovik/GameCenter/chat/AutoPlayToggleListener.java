/*
 * Flips the panel's auto-play flag on each click and swaps the auto button's background to match.
 * It then saves the flag under msg_auto_play, the key RobotView rereads before playing voice
 * messages.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

import com.zs.agame.mi.R;

class AutoPlayToggleListener implements View.OnClickListener {

	final ChatSidePanel panel;

	AutoPlayToggleListener(ChatSidePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		if (panel.autoPlay) {
			panel.autoButton.setBackgroundResource(R.drawable.img_volume_close_bg);
			panel.autoPlay = false;
		} else {
			panel.autoButton.setBackgroundResource(R.drawable.img_volume_open_bg);
			panel.autoPlay = true;
		}
		panel.prefs.edit().putBoolean("msg_auto_play", panel.autoPlay)
				.commit();
	}
}
