/*
 * Handler on the settings screen that writes the cache size string carried by message 1005 into
 * cacheSizeText. Other message codes are ignored.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Handler;
import android.os.Message;

class SetMessageHandler extends Handler {
	final SetActivity activity;

	/**
	 * The no-argument Handler constructor binds to the looper of the thread that creates it, so
	 * messages are handled on that thread.
	 */
	SetMessageHandler(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1005:
			// 缓存大小
			String cacheSizeString = (String) msg.obj;
			activity.cacheSizeText.setText(cacheSizeString);
			break;
		}
	}
}
