/*
 * Starts a TaskRunner for a task after resetting the task's url and result. On API 11 and above it
 * uses the shared thread pool so requests run in parallel. Older versions have no
 * executeOnExecutor, so plain execute is used there.
 */
package com.dorvovik.GameCenter.network.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

public final class TaskExecutor {
	@SuppressLint("InlinedApi")
	public static void runTask(Context context, String url, boolean background,
							   BaseTask task) {
		task.url = url;
		task.result = null;
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			new TaskRunner(context, task, background)
					.execute(new Void[0]);
		} else {
			TaskRunner taskRunner = new TaskRunner(context, task,
					background);
			taskRunner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		}
	}
}
