/*
 * Reports a partner share outcome back to the page by calling its appShareCallback function with a
 * JSON string. Nothing is sent once the activity is finishing.
 */
package com.bralefen.sdk.hjbaseui.dispatch;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.env.PartnerResultCallback;

import org.json.JSONStringer;

class ShareResultCallback implements PartnerResultCallback {

	final ActivityH5Inner activity;

	ShareResultCallback(ActivityH5Inner activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Object result) {
		if (!activity.isFinishing()) {
			String str = "分享失败";
			try {
				// Produces {"errno":1,"errmsg":...} with fixed failure text; if building the JSON
				// throws, that plain text is sent instead.
				JSONStringer stringer = new JSONStringer();
				stringer.object();
				stringer.key("errno");
				stringer.value(1L);
				stringer.key("errmsg");
				stringer.value("分享失败");
				stringer.endObject();
				str = stringer.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			LogUtils.e("share", "分享结果回调" + str);
			((ActivityH5Inner) activity).webView
					.loadUrl("javascript:appShareCallback('" + str + "')");
		}
	}

	@Override
	public void onSuccess(Object result) {
		if (!activity.isFinishing()) {
			String str = "分享成功";
			try {
				// Same shape as onFailure but with errno 0. The JSON uses double quotes, so it
				// fits inside the single-quoted JavaScript argument.
				JSONStringer stringer = new JSONStringer();
				stringer.object();
				stringer.key("errno");
				stringer.value(0L);
				stringer.key("errmsg");
				stringer.value("分享成功");
				stringer.endObject();
				str = stringer.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			LogUtils.e("share", "分享结果回调" + str);
			((ActivityH5Inner) activity).webView
					.loadUrl("javascript:appShareCallback('" + str + "')");
		}
	}

}
