package com.bralefen.sdk.hjbaseui.dispatch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.base.utils.ToastUtils;

public class H5WebViewClient extends WebViewClient {
	final ActivityH5Inner activity;

	protected H5WebViewClient(ActivityH5Inner activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.findViewById(R.id.activity_webview_loading).setVisibility(View.GONE);
		// The CallShare interface is added again after each page finishes, on top of the one added
		// in onCreate.
		view.addJavascriptInterface(new ShareJsInterface(activity), "CallShare");
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		LogUtils.d("ActivityH5Inner", "onPageStarted:url:", url);
		activity.findViewById(R.id.activity_webview_loading).setVisibility(View.VISIBLE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Opens the activity's starting URL, not failingUrl, in an external viewer, so a failure
		// on a later page still sends the user to the first page.
		Uri uri = Uri.parse(activity.url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
		ToastUtils.showShort(activity, "打开失败，请使用浏览器打开");
		activity.findViewById(R.id.activity_webview_loading).setVisibility(View.GONE);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		LogUtils.d("ActivityH5Inner", "shouldOverrideUrlLoading:url:" + url);
		if (!TextUtils.isEmpty(url) && url.startsWith("bralefen://")) {
			Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW);
			deepLinkIntent.setData(Uri.parse(url));
			activity.startActivity(deepLinkIntent);
		} else {
			view.loadUrl(url);
		}
		return true;
	}
}
