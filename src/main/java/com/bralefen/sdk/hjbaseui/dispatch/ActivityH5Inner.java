/*
 * Hosts one web page in a WebView. onCreate reads the URL and options from the intent or saved
 * state, takes share fields from the URL's query, configures the WebView and its helper clients,
 * sets the user token cookie only on bralefen hosts, then loads the page. H5WebChromeClient,
 * H5WebViewClient and ShareResultCallback reach back into package-visible members (webView, url,
 * topBar, titleStack, sharePage, showFollowResult, shareToPartner), so these act as shared state
 * across the dispatch classes. Titles pushed by the chrome client are popped by onBackPressed to
 * restore the bar text.
 */
package com.bralefen.sdk.hjbaseui.dispatch;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralefen.base.BaseFragmentActivity;
import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.FileUtils;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.env.AppEnv;
import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.env.ShareActionCallback;
import com.bralefen.sdk.hjbase.eventbus.EventBusHelper;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.views.TopBarView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;

public class ActivityH5Inner extends BaseFragmentActivity {
	WebView webView;
	protected String url;
	String rightUrl;
	private String rightText;
	private String shareTitle;
	private String shareContent;
	private String shareTo;
	private String shareLinkUrl;
	private String shareImage;
	/**
	 * Package-visible so H5WebChromeClient can pass it along when a callShare prompt arrives.
	 */
	String sharePage;

	/**
	 * When true, back closes the activity instead of going back in WebView history; it stays false
	 * unless the intent or saved state sets it.
	 */
	private boolean backFinish;

	private String imageUrl;
	protected TopBarView topBar;
	private String userAgent;
	private H5WebChromeClient chromeClient;
	private final String TAG = "ActivityH5Inner";

	/**
	 * Pending file chooser callbacks in single-Uri and Uri-array form; onActivityResult answers
	 * whichever is set and clears it, so each one is answered at most once.
	 */
	public ValueCallback<Uri> fileCallback;
	public ValueCallback<Uri[]> fileCallbackArray;
	private boolean initialized = false;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hj_ui_activity_h5_inner);
		try {
			// A fresh start reads the intent, while a restore reads the keys written by
			// onSaveInstanceState, so the two sets of keys must stay in step.
			if (savedInstanceState == null) {
				url = getIntent().getStringExtra("URL");
				imageUrl = getIntent().getStringExtra("image");
				if (getIntent().hasExtra("rightUrl")) {
					rightUrl = getIntent().getStringExtra("rightUrl");
				}
				if (getIntent().hasExtra("rightText")) {
					rightText = getIntent().getStringExtra("rightText");
				}
				if (getIntent().hasExtra("share")) {
					// Only overwritten when the extra is present, so sharing stays enabled by
					// default.
					shareEnabled = getIntent().getBooleanExtra("share", true);
				}
				if (getIntent().hasExtra("backFinish")) {
					backFinish = getIntent().getBooleanExtra("backFinish", true);
				}
			} else {
				url = savedInstanceState.getString("URL");
				rightUrl = savedInstanceState.getString("rightUrl");
				rightText = savedInstanceState.getString("rightText");
				shareEnabled = savedInstanceState.getBoolean("share");
				backFinish = savedInstanceState.getBoolean("backFinish");
			}
			// Share metadata comes from the page URL's own query; for example,
			// ?shareTitle=Hi&shareTo=all gives shareTitle "Hi" and shareTo "all", and any missing
			// parameter leaves its field null.
			if (!TextUtils.isEmpty(url)) {
				url = url.trim();

				Uri u = Uri.parse(url);
				shareTitle = u.getQueryParameter("shareTitle");
				shareContent = u.getQueryParameter("shareContent");
				shareImage = u.getQueryParameter("shareImage");
				shareLinkUrl = u.getQueryParameter("shareLinkurl");
				shareTo = u.getQueryParameter("shareTo");
				sharePage = u.getQueryParameter("sharePage");
			}
		} catch (Exception e) {
		}
		// Checked outside the try, so a missing extra or a parse failure still ends the activity
		// with a toast before any view is touched.
		if (TextUtils.isEmpty(url)) {
			ToastUtils.showShort(this, "网页错误");
			finish();
			return;
		}
		topBar = (TopBarView) findViewById(R.id.actionbar_view_layout);
		webView = (WebView) findViewById(R.id.user_agreen_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		chromeClient = new H5WebChromeClient(this);
		webView.getSettings().setUserAgentString(getUserAgent());
		webView.setWebChromeClient(new H5WebChromeClient(this));
		webView.getSettings().setLoadWithOverviewMode(true);
		// 支持访问文件
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setDomStorageEnabled(true);
		// On API 21 and later, pages are not allowed to load http content into an https page.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(
					WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
		webView.getSettings().setUseWideViewPort(true);
		webView.setWebViewClient(createWebViewClient());
		webView.setDownloadListener(new H5DownloadListener(this));
		// The right-hand bar button is set up only when both its label and its target are given.
		if (!TextUtils.isEmpty(rightText) && !TextUtils.isEmpty(rightUrl)) {
			topBar.rightView.setText(rightText);
			topBar.rightView.setTextColor(Color.WHITE);
			topBar.rightView.setOnClickListener(new RightTextClickListener(this));
		}
		// Exposes ShareJsInterface to page scripts under the name CallShare; H5WebViewClient adds
		// it again after each page finishes.
		webView.addJavascriptInterface(new ShareJsInterface(this), "CallShare");
		CookieSyncManager.createInstance(this).sync();
		CookieManager manager = CookieManager.getInstance();
		manager.setAcceptCookie(true);
		// All cookies are cleared before the token is set, so the token below is the only cookie
		// present when the page loads.
		manager.removeAllCookie();
		// The token cookie is set only when isBralefenHost accepts the page URL.
		if (isBralefenHost(url)) {
			manager.setCookie(".bralefen.com/", "token=" + UserUtils.getUserToken());
		}
		CookieSyncManager.getInstance().sync();
		webView.loadUrl(url);
	}

	/**
	 * Overridable factory so subclasses can supply their own WebViewClient; onCreate calls it
	 * once, before the page loads.
	 */
	protected WebViewClient createWebViewClient() {
		return new H5WebViewClient(this);
	}

	/**
	 * Compares the host case-insensitively against bralefen.com and its subdomains:
	 * "M.Bralefen.com" gives true, "notbralefen.com" gives false because the suffix must begin
	 * with a dot, and a URL with no host gives false.
	 */
	private static boolean isBralefenHost(String pageUrl) {
		String host = Uri.parse(pageUrl).getHost();
		if (TextUtils.isEmpty(host)) {
			return false;
		}
		host = host.toLowerCase(Locale.US);
		return host.equals("bralefen.com") || host.endsWith(".bralefen.com");
	}

	/**
	 * Called by H5WebChromeClient for a follow prompt. With an empty message it shows a failure
	 * toast, where follow 0 means the follow failed and any other value means the unfollow failed;
	 * a non-empty message shows nothing.
	 */
	final void showFollowResult(String msg, int follow) {
		if (!TextUtils.isEmpty(msg)) {

		} else {
			if (follow == 0) {
				ToastUtils.showShort(this, "关注失败");
			} else {
				ToastUtils.showShort(this, "取消关注失败");
			}

		}
	}

	private int pickRequestCode = 100;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
			}
			// Request code 1 carries picked images in a "pics" bundle. Only the first path is
			// turned into a content Uri and passed to the pending chooser callback, with the
			// single-Uri form tried first.
			if (requestCode == 1) {
				if (data != null) {
					Bundle bundle = data.getBundleExtra("pics");
					if (bundle == null) {
						return;
					}
					Serializable s = bundle.getSerializable("pics_array");
					if (s != null) {
						ArrayList<String> l = (ArrayList<String>) s;
						if (l != null) {
							if (l.size() > 0) {
								String path = l.get(0);
								if (!TextUtils.isEmpty(path)) {
									Uri uri = FileUtils.getImageContentUri(
											this,
											new File(path));
									if (fileCallback != null) {
										fileCallback.onReceiveValue(uri);
										fileCallback = null;
									} else if (fileCallbackArray != null) {
										Uri[] uris = { uri };
										fileCallbackArray
												.onReceiveValue(uris);
										fileCallbackArray = null;
									}
								}
							}
						}
					}
				} else {
					// With no result data, the pending callback gets null, which ends the page's
					// chooser request.
					if (fileCallback != null) {
						fileCallback.onReceiveValue(null);
						fileCallback = null;
					} else if (fileCallbackArray != null) {
						fileCallbackArray.onReceiveValue(null);
						fileCallbackArray = null;
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Passes the share fields to the host app's ShareActionCallback as a Bundle, along with a
	 * ShareResultCallback that reports the outcome back to the page. Nothing happens if no
	 * callback is registered in SDKCore.
	 */
	final void shareToPartner(String relateId, String url, String title,
			String desc, String imgurl, String shareTo, String sharePage) {
		ShareActionCallback mShareActionCallback = SDKCore.getInstance().mShareActionCallback;
		if (mShareActionCallback != null) {
			Bundle b = new Bundle();
			b.putString("releateId", relateId);
			b.putString("url", url);
			b.putString("title", title);
			b.putString("desc", desc);
			b.putString("imageUrl", imgurl);
			b.putString("shareto", shareTo);
			ShareResultCallback shareResult = new ShareResultCallback(this);
			mShareActionCallback.onCustomH5Share(this, b, shareResult);
		}
	}

	/**
	 * Built once and cached. For release 13, locale en_US, model X1 and build id ABC1 the result
	 * is "Mozilla/5.0 (Linux; U; Android 13; en-us; X1 Build/ABC1) AppleWebKit/533.1 ...
	 * bralefen/<app version> Mobile Safari/533.1". The model is added only on REL builds.
	 */
	private synchronized String getUserAgent() {
		if (TextUtils.isEmpty(userAgent)) {
			Locale locale = Locale.getDefault();
			StringBuffer buffer = new StringBuffer();
			// Add version
			final String version = Build.VERSION.RELEASE;
			if (version.length() > 0) {
				buffer.append(version);
			} else {
				// default to "1.0"
				buffer.append("1.0");
			}
			buffer.append("; ");
			final String language = locale.getLanguage();
			if (language != null) {
				buffer.append(language.toLowerCase());
				final String country = locale.getCountry();
				if (country != null) {
					buffer.append("-");
					buffer.append(country.toLowerCase());
				}
			} else {
				// default to "en"
				buffer.append("en");
			}
			// add the model for the release build
			if ("REL".equals(Build.VERSION.CODENAME)) {
				final String model = Build.MODEL;
				if (model.length() > 0) {
					buffer.append("; ");
					buffer.append(model);
				}
			}
			final String id = Build.ID;
			if (id.length() > 0) {
				buffer.append(" Build/");
				buffer.append(id);
			}
			final String base = "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 bralefen/%s Mobile Safari/533.1";
			userAgent = String.format(base, buffer,
					AppEnv.getVersionName());
		}
		return userAgent;

	}

	public void onEventMainThread(BaseBean payEvent) {
	}

	boolean shareEnabled = true;

	public void onClickTopLeftListener(View view) {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered in onResume and unregistered in onStop, so BaseBean events reach
		// onEventMainThread only between those two callbacks.
		if (!EventBusHelper.isRegistered(this)) {
			EventBusHelper.register(this);
		}

	}

	@Override
	protected void onStop() {
		super.onStop();

		if (EventBusHelper.isRegistered(this)) {
			EventBusHelper.unregister(this);
		}
	}

	protected void onDestroy() {
		// The null check covers the early finish in onCreate when the URL is empty, because
		// webView is never assigned in that case.
		if (webView != null) {
			webView.setVisibility(View.GONE);
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Goes back in history unless backFinish is set, then pops the current title and restores
		// the one beneath it to the bar. An empty stack makes peek throw, which is caught and
		// leaves the title unchanged.
		if (webView.canGoBack() && !backFinish) {
			webView.goBack();
			try {
				titleStack.pop();
				String pre = titleStack.peek();
				if (!TextUtils.isEmpty(pre)) {
					topBar.titleView.setText(pre);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// RESULT_OK is set whenever back leaves the activity.
			setResult(RESULT_OK);
			super.onBackPressed();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString("URL", url);
		savedInstanceState.putBoolean("share", shareEnabled);
		savedInstanceState.putBoolean("backFinish", backFinish);
		// The right-button keys are written only when non-empty, so on restore they read back as
		// null otherwise.
		if (!TextUtils.isEmpty(rightUrl)) {
			savedInstanceState.putString("rightUrl", rightUrl);
		}
		if (!TextUtils.isEmpty(rightText)) {
			savedInstanceState.putString("rightText", rightText);
		}
	}

	/**
	 * Titles in the order H5WebChromeClient received them; onBackPressed pops one for each back
	 * step in history.
	 */
	Stack<String> titleStack = new Stack<String>();
}
