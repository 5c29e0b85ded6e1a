/*
 * Runs a BaseTask's execute off the main thread and then its onResult on the main thread, through
 * AsyncTask's doInBackground and onPostExecute.
 */
package com.dorvovik.GameCenter.network.task;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Task executer which run in background.
 *
 */
public class TaskRunner extends AsyncTask<Void, Void, Void> {

	private Context context;
	private BaseTask task;
	private boolean background;
	private boolean started = false;

	public TaskRunner(Context context, BaseTask task,
					  boolean showProgress) {
		this.context = context;
		this.task = task;
		this.background = showProgress;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return executeTask(params);
	}

	@Override
	protected void onPostExecute(Void param) {
		finishTask(param);

	}

	@Override
	protected void onPreExecute() {

		if ((task.url != null) && (task.url.length() > 0) && (context != null)) {
		}
	}

	protected Void executeTask(Void... value) {
		// Exceptions from execute are caught here, so the runner still reaches onPostExecute and
		// onResult is still called.
		try {
			if (!isCancelled()) {
				task.execute();
			}
		} catch (Exception e) {
		}

		return null;
	}

	protected void finishTask(Void param) {
		// A task marked done has its result cleared first; onResult runs in both cases.
		if (task.done) {
			task.result = null;
		}
		task.onResult();
	}
}
