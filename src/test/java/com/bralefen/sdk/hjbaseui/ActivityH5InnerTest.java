/*
 * Loads a page in ActivityH5Inner and replays the share call the page's script sends through a
 * JavaScript prompt. It checks that the share fields reach the H5 share callback, and that the
 * activity answers the page by loading a javascript: URL that reports errno 0.
 */
package com.bralefen.sdk.hjbaseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.env.PartnerResultCallback;
import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.env.ShareActionCallback;
import com.bralefen.sdk.hjbaseui.dispatch.ActivityH5Inner;
import com.zs.agame.mi.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityH5InnerTest {
	private static final String PAGE = "https://partner.liveapp.example/share.html";

	@After
	public void tearDown() {
		// SDKCore is a singleton, so without this the callback set by a test would stay in place
		// for later tests.
		SDKCore.getInstance().clearAllCallbacks();
	}

	@Test
	public void loadsPageAndAnswersItsShareCall() throws Exception {
		TestHost.startServer();
		List<Bundle> shared = new ArrayList<>();
		SDKCore.getInstance().mShareActionCallback = new ShareActionCallback() {
			@Override
			public void onCustomShare(Activity activity, Bundle bundle, PartnerResultCallback callback) {
			}

			@Override
			public void onCustomH5Share(Activity activity, Bundle bundle, PartnerResultCallback callback) {
				shared.add(bundle);
				// Reporting success at once is what makes the activity send the errno 0 answer
				// checked at the end.
				callback.onSuccess(null);
			}
		};
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityH5Inner.class).putExtra("URL", PAGE);
		ActivityH5Inner activity = Robolectric.buildActivity(ActivityH5Inner.class, intent).setup().get();
		WebView webView = activity.findViewById(R.id.user_agreen_webview);
		assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());

		// what the page's share button sends through prompt()
		String call = "share:{\"func\":\"callShare\",\"args\":[\"live-1\",\"" + PAGE + "\",\"邀请好友\",\"一起看直播\",\"\"]}";
		// The result object discards whatever the activity confirms; only the side effects are
		// checked.
		shadowOf(webView).getWebChromeClient().onJsPrompt(webView, PAGE, call, "", new JsPromptResult(result -> { }));

		assertEquals("邀请好友", shared.get(0).getString("title"));
		String answer = shadowOf(webView).getLastLoadedUrl();
		// The answer goes back to the page by loading a javascript: URL, so the last loaded URL is
		// no longer the page itself.
		assertTrue(answer, answer.startsWith("javascript:appShareCallback('{\"errno\":0"));
	}
}
