package com.dorvovik.GameCenter.network.task;

import com.dorvovik.GameCenter.popup.LoadingPopup;

/**
 * One unit of work. execute runs on a background thread, then onResult runs on the main thread.
 */
public abstract class BaseTask {

	public String url;

	public LoadingPopup result;

	public volatile boolean done = false;

	/**
	 * Execute long-time tasks.
	 */
	public abstract void execute();

	/**
	 * Execute tasks after a long-time task.
	 */
	public abstract void onResult();
}
