/*
 * Exposed to page scripts as CallShare. callShare only logs the URL in debug mode and follow takes
 * no action; the share and follow commands that do act arrive as prompt messages in
 * H5WebChromeClient.
 */
package com.bralefen.sdk.hjbaseui.dispatch;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.bralefen.sdk.hjbase.env.SDKCore;

public class ShareJsInterface {
	final ActivityH5Inner activity;

	public ShareJsInterface(ActivityH5Inner activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void callShare(String relateId, String url, String title,
			String desc, String imgurl) {
		if (SDKCore.isDebugMode()) {
			Log.d("BRALEFEN_DEBUG", "callShare: url=" + url);
		}
	}

	@JavascriptInterface
	public void follow(String msg, final int follow) {
	}
}
