/*
 * Chrome callbacks for ActivityH5Inner. JavaScript alerts become native dialogs, prompt() calls
 * carry JSON commands that are sent to the activity's share and follow handlers, and page titles
 * are pushed onto the activity's title stack and shown in its top bar.
 */
package com.bralefen.sdk.hjbaseui.dispatch;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.env.SDKCore;

import org.json.JSONArray;
import org.json.JSONObject;

class H5WebChromeClient extends WebChromeClient {
	final ActivityH5Inner activity;

	H5WebChromeClient(ActivityH5Inner activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
		builder.setTitle("温馨提示").setMessage(message)
				.setPositiveButton("确定", null);
		// 不需要绑定按键事件
		// 禁止响应按back键的事件
		builder.setCancelable(false);
		builder.setIcon(R.drawable.hj_ui_logo180);
		builder.create().show();
		result.confirm();// 因为没有绑定事件，需要强行confirm
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		return super.onJsConfirm(view, url, message, result);
	}

	@Override public boolean onJsPrompt(WebView view, String url, String msg, String defaultValue, JsPromptResult result) {
		if (SDKCore.isDebugMode()) {
			Log.d("BRALEFEN_DEBUG", "onJsPrompt: url=" + url + "\n msg=" + msg);
		}
		// The first six characters of the message are dropped and the rest is parsed as JSON
		// shaped like {"func":...,"args":[...]}; a message of six characters or fewer yields no
		// JSON and is ignored.
		if (!TextUtils.isEmpty(msg)) {
			String json = "";
			if (msg.length() > 6) {
				json = msg.substring(6, msg.length());
			}
			if (!TextUtils.isEmpty(json)) {
				try {
					JSONObject jsonObject = new JSONObject(json);
					if (jsonObject != null) {
						if (!jsonObject.isNull("func")) {
							String func = jsonObject.getString("func");
							if (!TextUtils.isEmpty(func) && func.equals("callShare")) {
								if (!jsonObject.isNull("args")) {
									JSONArray jsonArray = jsonObject.getJSONArray("args");
									// callShare needs at least five args (relateId, url, title,
									// desc, image) and always shares to "all" with the activity's
									// sharePage.
									if (jsonArray != null && jsonArray.length() >= 5) {
										activity.shareToPartner(jsonArray.getString(0), jsonArray.getString(1), jsonArray.getString(2), jsonArray.getString(3), jsonArray.getString(4), "all", activity.sharePage);
									}
								}
							} else if (!TextUtils.isEmpty(func) && func.equals("follow")) {
								if (!jsonObject.isNull("args")) {
									JSONArray jsonArray = jsonObject.getJSONArray("args");
									// follow needs a message and an int; for example, args ["",0]
									// produce the follow-failed toast.
									if (jsonArray != null && jsonArray.length() >= 2) {
										activity.showFollowResult(jsonArray.getString(0), jsonArray.getInt(1));
									}
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// The prompt is always cancelled, so the page's prompt() call returns null whatever the
		// command did.
		result.cancel();
		return true;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		if (SDKCore.isDebugMode()) {
			Log.d("BRALEFEN_DEBUG", "onReceivedTitle: title=" + title);
		}
		this.title = title;
		// Every received title is pushed, including repeats for the same page, and onBackPressed
		// pops one per back step.
		activity.titleStack.push(title);
		activity.topBar.titleView.setText(title);
		super.onReceivedTitle(view, title);
	}

	private String title;
}
