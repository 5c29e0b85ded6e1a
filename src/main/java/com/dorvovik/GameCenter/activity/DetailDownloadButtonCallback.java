/*
 * Animation callback for the detail page's download button. onStart locks the button, blanks its
 * text and records state 9 for the URL; onEnd unlocks it, sets state 9 and starts a DownloadTask
 * whose result goes to DetailDownloadListener.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.download.DownloadTask;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;

class DetailDownloadButtonCallback implements AnimationCallback {
	final GameDetailActivity activity;
	final CustomDownLoadBtn button;
	final String url;

	DetailDownloadButtonCallback(GameDetailActivity activity, CustomDownLoadBtn button, String url) {
		this.activity = activity;
		this.button = button;
		this.url = url;
	}

	@Override
	public void onStart() {
		button.lockPressed = true;
		button.setText("");
		// buttonStates is always written, but statusCache only when the activity's installed flag
		// is set.
		activity.controller.buttonStates.put(this.url, 9);
		if (activity.installed) {
			activity.controller.statusCache.put(this.url, 9);
		}
	}

	@Override
	public void onEnd() {
		button.lockPressed = false;
		button.setState(9);
		// The listener keeps this callback so it can later reach the button, URL and activity.
		new DownloadTask(this.url, new DetailDownloadListener(this)).execute();
	}
}
