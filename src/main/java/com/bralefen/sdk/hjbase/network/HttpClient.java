/*
 * Prepares HTTP requests before handing them to HttpEngine, either queued or run synchronously.
 * Preparation appends the shared extra query parameters to the URL and adds the default Cookie and
 * User-Agent headers; a null request or one with an invalid URL is passed on as null.
 */
package com.bralefen.sdk.hjbase.network;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.bralefen.sdk.hjbase.useragent.UserAgentUtils;
import com.bralefen.sdk.hjbase.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class HttpClient {

	private static HttpClient instance = new HttpClient();

	public static HttpTask addRequest(HttpRequest request) {
		return HttpEngine.enqueue(prepareRequest(request));
	}

	public static HttpSyncResult addRequestSync(HttpRequest request) {
		return HttpEngine.execute(prepareRequest(request));
	}

	private static HttpRequest prepareRequest(HttpRequest request) {
		if (null == request || !URLUtil.isValidUrl(request.getUrl())) {
			return null;
		}
		appendExtraParams(request);
		addDefaultHeaders(request);
		return request;
	}

	private static void appendExtraParams(HttpRequest request) {
		String extra;
		String url = request.getUrl();
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// Ensures one separator before the extras: a URL with no query gains ?, and one ending in
		// neither ? nor & gains &. The extra's own leading ? is then dropped, so x?a=1 with extra
		// ?k=v becomes x?a=1&k=v, and a bare x becomes x?k=v.
		if (!url.contains("?")) {
			url = url + "?";
		}
		if (!url.endsWith("&") && !url.endsWith("?")) {
			url = url + "&";
		}
		extra = HttpUtils.getExtra();
		if (extra.indexOf("?") == 0) {
			url = url + extra.substring(1);
		} else {
			url = url + extra;
		}
		request.setUrl(url);
	}

	private static void addDefaultHeaders(HttpRequest request) {
		HashMap<String, String> httpHeaders = getDefaultHttpHeader();
		if (null != httpHeaders && !httpHeaders.isEmpty()) {
			for (Map.Entry<String, String> entry : httpHeaders.entrySet()) {
				String key = entry.getKey();
				if (!TextUtils.isEmpty(key)) {
					request.addHeader(key, entry.getValue());
				}
			}
		}
	}

	public static HashMap<String, String> getDefaultHttpHeader() {
		HashMap<String, String> headers = new HashMap<String, String>();
		// The Cookie header is sent only when a user token exists; User-Agent is always set.
		if (!TextUtils.isEmpty(UserUtils.getUserToken())) {
			headers.put("Cookie", "token=" + UserUtils.getUserToken());
		}
		headers.put("User-Agent", UserAgentUtils.getUserAgent());
		return headers;
	}

	public static HttpClient getInstance() {
		return instance;
	}
}
