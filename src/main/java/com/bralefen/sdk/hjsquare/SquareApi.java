/*
 * Static helpers that turn paging arguments into a request URL with HttpUtils.formatUrlByMethod
 * and queue a ModelRequest on HttpClient, so the parsed FocusData is passed to the caller's
 * listener rather than returned. Each method builds its own parameter map, logs the URL only in
 * SDK debug mode, and then enqueues the request.
 */
package com.bralefen.sdk.hjsquare;

import android.util.Log;

import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpUtils;
import com.bralefen.sdk.hjbase.network.Request.ModelRequest;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjdata.bean.FocusData;

import java.util.HashMap;
import java.util.Map;

/**
 * 广场模块api接口
 */
public final class SquareApi {

	private SquareApi() {
		// Throwing here stops instantiation even when the private constructor is reached through
		// reflection.
		throw new AssertionError(); 
	}
	
	/**
	 * 获取首页广场直播列表
	 * @param name 列表名称
	 * @param num 一次获取单页数据的数量
	 * @param offset 分页偏移
	 * @param listener 请求结果的listener
	 */
	public static void getLiveList(String name, int num, String offset,
			ModelRequestListener<FocusData> listener) {
		// 定义请求参数集合
		Map<String, String> params = new HashMap<String, String>();
		params.put("name", name);
		// num is sent as its decimal string, so 20 becomes "20".
		params.put("num", num + "");
		// offset is passed exactly as given, so the caller controls which page is requested.
		params.put("offset", offset);
		// 按照params上的各参数拼装URL
		String url = HttpUtils.formatUrlByMethod(HttpConstant.FEED.getFeeds, params);
		if (SDKCore.isDebugMode()) {
			Log.d("BRALEFEN_DEBUG", "getLiveList---" + url);
		}
		// 把ModelRequest加入到HttpClient，以使之可下载
		HttpClient.addRequest(new ModelRequest<FocusData>(0, url, listener));
	}
	
	/**
	 * 获取用户的播出列表
	 * @param uid 用户的uid
	 * @param num 一次获取单页数据的数量
	 * @param offset 分页偏移
	 * @param listener 请求结果的listener
	 */
	public static void getUserFeeds(String uid, int num, String offset,
			ModelRequestListener<FocusData> listener) {
		// 定义请求参数集合
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", uid);
		// repost and privacy are always sent as N; only uid, num and offset come from the caller.
		params.put("repost", "N");
		params.put("num", num + "");
		params.put("offset", offset);
		params.put("privacy", "N");
		String url = HttpUtils.formatUrlByMethod(HttpConstant.FEED.getUserFeeds, params);
		// URL logging happens only when SDKCore reports debug mode.
		if (SDKCore.isDebugMode()) {
			Log.d("BRALEFEN_DEBUG", "getUserFeeds---" + url);
		}
		// 把ModelRequest加入到HttpClient，以使之可下载
		HttpClient.addRequest(new ModelRequest<FocusData>(0, url, listener));
	}
}
