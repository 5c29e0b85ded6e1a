/*
 * Receives the outcome of the DownloadTask started by DetailDownloadButtonCallback. On failure it
 * sets the button to state 10 and animates it out. On success it saves the game info, maps the URL
 * to the package name, queues the task and starts the download service. It then either shows
 * progress or shows a wait toast and animates the button out.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.DownloadBlockInfo;
import com.dorvovik.GameCenter.download.DownloadListener;
import com.dorvovik.GameCenter.download.DownloadTask;
import com.dorvovik.GameCenter.util.Logger2;

class DetailDownloadListener implements DownloadListener {
	final DetailDownloadButtonCallback parent;

	DetailDownloadListener(DetailDownloadButtonCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onFailure() {
		// ResumeDownloadCallback writes state 10 into the maps when the animation starts and
		// restores the download label when it ends.
		this.parent.button.setState(10);
		this.parent.button.animateOut(new ResumeDownloadCallback(this));
	}

	@Override
	public void onSuccess(int taskId, DownloadTask task) {
		if (parent.activity.gameInfo != null) {
			parent.activity.recorder.saveGameInfo(parent.activity.gameInfo);
		}
		parent.activity.controller.apkPaths.put(this.parent.url, parent.activity.packageName);
		this.parent.activity.downloadManager.addTask(task);
		parent.activity.downloadManager.addReadThread(this.parent.url, parent.activity.handler, 10);
		parent.activity.downloadManager.startDownloadService(this.parent.url, parent.activity.activity);

		// A false result takes the progress path; a true result logs a full queue and asks the
		// user to wait.
		if (!parent.activity.downloadManager.canStartTask(this.parent.url)) {
			// Sends updateDownLoadNum through LocalBroadcastManager to receivers registered for
			// that action.
			LocalBroadcastManager.getInstance(parent.activity.activity).sendBroadcast(new Intent("updateDownLoadNum"));
			parent.activity.controller.buttonStates.put(parent.url, 0);
			parent.activity.controller.normalStates.put(parent.url, 0);
			if (parent.activity.installed) {
				parent.activity.controller.statusCache.put(parent.url, 10);
			}
			DownloadBlockInfo info = task.getDownloadInfo();
			// Fraction of bytes done, e.g. 250 complete of 1000 gives 0.25; a file size of 0
			// yields NaN or infinity in float arithmetic rather than an exception.
			float progress = (1.0f * info.getCompleteSize()) / ((1.0f * info.getFileSize()) * 1.0f);
			parent.button.setProgress(progress, 0);
		} else {
			Logger2.logConsole("is full btnDown state=" + parent.button.getState() + ", url=" + parent.url);
			parent.activity.activity.showToastResource(R.string.download_wait_other);
			parent.button.setState(10);
			parent.button.animateOut(new RetryDownloadCallback(this));
		}
	}
}
