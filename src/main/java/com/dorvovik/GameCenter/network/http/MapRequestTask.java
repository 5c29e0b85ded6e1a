/*
 * Sends one request built from a parameter map. execute fills a ResultDispatcher on the worker
 * thread, and onResult later passes that outcome to the handler on the main thread. The dispatcher
 * is the only state carried from one call to the other.
 */
package com.dorvovik.GameCenter.network.http;

import android.support.v4.util.ArrayMap;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.network.PhpPostClient;
import com.dorvovik.GameCenter.network.ResultDispatcher;
import com.dorvovik.GameCenter.network.task.BaseTask;

/**
 * Request task by a key-value param map.
 */
class MapRequestTask extends BaseTask {
	String url;
	ArrayMap params;
	HttpResponseHandler handler;
	PhpPostClient client;
	ResultDispatcher dispatcher;
	final HttpManager manager;

	MapRequestTask(HttpManager manager, String url,
				   ArrayMap params, HttpResponseHandler handler) {
		this.manager = manager;
		this.url = url;
		this.params = params;
		this.handler = handler;
		// The client is built here, on the calling thread, before the task is queued.
		client = new PhpPostClient(url, params);
		dispatcher = new ResultDispatcher();
	}

	@Override
	public void execute() {
		client.execute(dispatcher);
	}

	@Override
	public void onResult() {
		dispatcher.dispatch(handler);
	}
}
