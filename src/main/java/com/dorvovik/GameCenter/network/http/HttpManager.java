/*
 * Acts as a single, lazily created entry point that wraps each request in a task and passes it to
 * TaskExecutor with an empty URL and the background flag false. The two overloads differ only in
 * how the parameters are given: a key-value map goes to MapRequestTask and a query string to
 * PairRequestTask. Both report back through the handler they are given.
 */
package com.dorvovik.GameCenter.network.http;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.network.task.TaskExecutor;
import com.dorvovik.GameCenter.util.Logger2;

public class HttpManager {
	private static HttpManager instance = null;

	private HttpManager() {
	}

	public static HttpManager getInstance() {
		if (instance == null) {
			instance = new HttpManager();
			Logger2.logConsole("new httpManager");
		}
		return instance;
	}

	public void request(Context context, String url,
						ArrayMap<String, String> params, final HttpResponseHandler handler) {
		TaskExecutor.runTask(context, "", false,
				new MapRequestTask(this, url, params, handler));
	}

	public void request(Context context, String url, String params,
						final HttpResponseHandler handler) {
		TaskExecutor.runTask(context, "", false,
				new PairRequestTask(this, url, params, handler));
	}

}
