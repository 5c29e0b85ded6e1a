/*
 * Animation callback used after a failed download. At start it locks the button and writes state
 * 10 for the URL to buttonStates, and to statusCache when the game is installed; at end it unlocks
 * the button and restores the download label.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;

class ResumeDownloadCallback implements AnimationCallback {
	final DetailDownloadListener parent;

	ResumeDownloadCallback(DetailDownloadListener parent) {
		this.parent = parent;
	}

	@Override
	public void onStart() {
		// parent.parent is the DetailDownloadButtonCallback that holds the button, URL and
		// activity.
		this.parent.parent.button.lockPressed = true;
		this.parent.parent.activity.controller.buttonStates.put(this.parent.parent.url, 10);
		if (this.parent.parent.activity.installed) {
			this.parent.parent.activity.controller.statusCache.put(this.parent.parent.url, 10);
		}
	}

	@Override
	public void onEnd() {
		this.parent.parent.button.lockPressed = false;
		this.parent.parent.button.setText(R.string.download_status_download);
	}
}
