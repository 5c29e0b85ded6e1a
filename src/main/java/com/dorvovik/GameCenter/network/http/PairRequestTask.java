/*
 * Uses the same two-step flow as the map task, but with a query string. execute lets the client
 * write into the dispatcher off the main thread, and onResult forwards the stored status and
 * message to the handler.
 */
package com.dorvovik.GameCenter.network.http;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.network.PhpPostClient;
import com.dorvovik.GameCenter.network.ResultDispatcher;
import com.dorvovik.GameCenter.network.task.BaseTask;

/**
 * Request task by a param-pair string.
 */
class PairRequestTask extends BaseTask {
	String query;
	String url;
	HttpResponseHandler handler;
	PhpPostClient client;
	ResultDispatcher dispatcher;
	final HttpManager manager;

	PairRequestTask(HttpManager manager, String url, String query,
					HttpResponseHandler handler) {
		this.manager = manager;
		this.url = url;
		this.query = query;
		this.handler = handler;
		client = new PhpPostClient(url, query);
		dispatcher = new ResultDispatcher();
	}

	@Override
	public void execute() {
		// The client's uploadAvatar call sends the request, and onResult depends on it having set
		// the dispatcher.
		client.uploadAvatar(dispatcher);
	}

	@Override
	public void onResult() {
		dispatcher.dispatch(handler);
	}
}
