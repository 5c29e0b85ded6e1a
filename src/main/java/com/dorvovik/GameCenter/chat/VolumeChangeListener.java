/*
 * Applies each seek bar change to the music stream volume, then snaps the bar to the volume the
 * system actually set.
 */
package com.dorvovik.GameCenter.chat;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {

	final ChatSidePanel panel;

	VolumeChangeListener(ChatSidePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Flags 0 asks for no system volume panel or sound. Reading the volume back keeps
		// currentVolume and the bar in step with the value the system accepted.
		panel.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,
				0);

		panel.currentVolume = panel.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		seekBar.setProgress(panel.currentVolume);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
