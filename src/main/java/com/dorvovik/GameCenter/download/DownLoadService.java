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
}
