/*
 * Runs or schedules tasks on the main thread through one Handler bound to the main looper.
 * removeCallbacks only cancels tasks queued through post or postDelayed with the same Runnable
 * instance.
 */
package com.dorvovik.GameCenter.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行任务。
 */
public class ThreadUtil {
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** 已在主线程时直接执行，否则投递到主线程 */
	public static void runOnUiThread(Runnable task) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			mainHandler.post(task);
		}
	}

	public static void post(Runnable task) {
		mainHandler.post(task);
	}

	public static void postDelayed(Runnable task, long delayMillis) {
		mainHandler.postDelayed(task, delayMillis);
	}

	public static void removeCallbacks(Runnable task) {
		mainHandler.removeCallbacks(task);
	}
}
