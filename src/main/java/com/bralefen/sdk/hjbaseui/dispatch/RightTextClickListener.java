package com.bralefen.sdk.hjbaseui.dispatch;

import android.view.View;

/**
 * The title bar's right text opens its page (rightUrl) in the same web view.
 */
class RightTextClickListener implements View.OnClickListener {
	final ActivityH5Inner activity;

	RightTextClickListener(ActivityH5Inner activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.loadUrl(activity.rightUrl);
	}
}
