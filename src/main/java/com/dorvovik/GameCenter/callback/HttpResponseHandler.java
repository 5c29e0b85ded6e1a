/*
 * Default HttpCallback whose hooks do nothing except parseResponse, which stores the reply and its
 * code, msg and data. It also offers toast helpers to subclasses.
 */
package com.dorvovik.GameCenter.callback;

import com.dorvovik.GameCenter.network.HttpCallback;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.ToastUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器应答的处理基类。parseResponse 把应答 {"code","msg","data"} 读入字段，子类先调用 super 再读字段。
 */
public class HttpResponseHandler implements HttpCallback {
	/** 整个应答 */
	public JSONObject json;
	/** "0" 表示成功 */
	public String code;
	public String msg;
	/** data 的文本（对象或数组时为其 JSON 文本） */
	public String data;

	@Override
	public void onBegin() {
	}

	@Override
	public void parseResponse(String ret) {
		try {
			json = new JSONObject(ret);
		} catch (JSONException e) {
			Logger2.logException("parse response: " + e.toString());
			json = new JSONObject();
		}
		code = json.optString("code");
		msg = json.optString("msg");
		// optString returns a nested object or array as its JSON text and a missing key as an
		// empty string.
		data = json.optString("data");
	}

	@Override
	public void onFailure(String ret) {
	}

	@Override
	public void onError(String ret) {
	}

	@Override
	public void showNoNetwork() {
	}

	public void showToast(String text) {
		ToastUtils2.showTextDefault(text);
	}

	public void toastResource(int resId) {
		ToastUtils2.showToast(resId);
	}
}
