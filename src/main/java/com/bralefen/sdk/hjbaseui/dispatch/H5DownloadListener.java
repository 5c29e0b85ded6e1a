package com.bralefen.sdk.hjbaseui.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link of the page is handed to the system (browser or download manager).
 */
class H5DownloadListener implements DownloadListener {
	final ActivityH5Inner activity;

	H5DownloadListener(ActivityH5Inner activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
