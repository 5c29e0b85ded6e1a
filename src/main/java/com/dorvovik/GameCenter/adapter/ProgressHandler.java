/*
 * Handler that turns progress messages with what 100008 into row updates. arg1 is the row
 * position, arg2 the task event and obj the DownloadBlockInfo; these are stored on the adapter and
 * passed to updateVisibleItem. Other messages are ignored.
 */
package com.dorvovik.GameCenter.adapter;

import android.os.Handler;
import android.os.Message;

import com.dorvovik.GameCenter.download.DownloadBlockInfo;

class ProgressHandler extends Handler
{

	final BaseDownloadAdapter adapter;

	ProgressHandler(BaseDownloadAdapter basedownloadadapter)
	{
		super();
		adapter = basedownloadadapter;
	}

	/**
	 * Passes download progress messages on to the adapter.
	 */
	@Override
	public void handleMessage(Message msg)
	{
		if (msg.what == 100008)
		{
			// Kept in the adapter's position and currentTask fields, replacing the values from
			// earlier messages.
			adapter.position = msg.arg1;
			int taskEvent = msg.arg2;
			adapter.currentTask = (DownloadBlockInfo) msg.obj;
			adapter.updateVisibleItem(adapter.currentTask, adapter.position,
			        taskEvent);
		}
	}
}
