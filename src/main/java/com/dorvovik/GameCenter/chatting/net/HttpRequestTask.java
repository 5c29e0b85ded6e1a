/*
 * Runs HttpHelper.postRequest on a background thread and hands the reply, with a request name cut
 * from the URL, to ResponseDispatcher on the main thread.
 */
package com.dorvovik.GameCenter.chatting.net;

import android.os.AsyncTask;
import android.os.Handler;

import com.dorvovik.GameCenter.util.Logger2;

public class HttpRequestTask extends AsyncTask<String, Integer, String> {
	private Handler handler = null;
	private String fileName=null;

	public HttpRequestTask(Handler handler) {
		this.handler = handler;
	}

	@Override
	protected String doInBackground(String... params) {
		// Arguments are URL, body and encode in that order. The name is the text between the URL's
		// last slash and last dot, such as querygroup from a path ending /querygroup.php.
		int index = params[0].lastIndexOf("/");
		fileName = params[0].substring(index + 1, params[0].lastIndexOf("."));
		String json = HttpHelper.postRequest(params[0], params[1],params[2]);
		if (json != null) {
			Logger2.logConsole("url---" + params[0]);
			Logger2.logConsole("json---" + json);
		}
		return json;
	}

	@Override
	protected void onPostExecute(String json) {
		super.onPostExecute(json);
		ResponseDispatcher.dispatchResponse(json,fileName, handler);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}
}
