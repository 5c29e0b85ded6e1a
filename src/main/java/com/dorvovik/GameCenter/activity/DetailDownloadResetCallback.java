/*
 * Uses the same lock-then-relabel sequence as DetailDownloadCallback: the download button is
 * locked when the animation starts, then unlocked and given the download label when it ends.
 */
package com.dorvovik.GameCenter.activity;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;

class DetailDownloadResetCallback implements AnimationCallback {
	final GameDetailActivity parent;

	DetailDownloadResetCallback(GameDetailActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onStart() {
		this.parent.downloadBtn.lockPressed = true;
	}

	@Override
	public void onEnd() {
		this.parent.downloadBtn.lockPressed = false;
		this.parent.downloadBtn.setText(R.string.download_status_download);
	}
}
