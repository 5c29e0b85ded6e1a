/*
 * When voice playback finishes, stops the robot's voice animation and dismisses both message
 * popups.
 */
package com.dorvovik.GameCenter.chat;

import com.dorvovik.GameCenter.util.OnFinishCallback;

class PlaybackFinishListener implements OnFinishCallback {
	final RobotView robotView;

	PlaybackFinishListener(RobotView robotView) {
		this.robotView = robotView;
	}

	@Override
	public void onFinished() {
		robotView.stopAndHide();
	}
}
