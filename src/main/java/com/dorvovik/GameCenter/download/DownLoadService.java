package com.dorvovik.GameCenter.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 后台下载服务：页面都关闭后（“后台下载”）让下载继续进行。
 */
public class DownLoadService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * DownloadManager.startDownloadService names the task to start in the "url" extra. HomeActivity
	 * starts the service with none after it restored the stored tasks: their threads start then
	 * (pauseAll starts the running and the paused ones; a paused one waits for its resume).
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String url = intent == null ? null : intent.getStringExtra("url");
		if (url != null) {
			DownloadManager.getInstance().startDownload(url);
		} else {
			DownloadManager.getInstance().pauseAll();
		}
		return START_NOT_STICKY;
	}
}
