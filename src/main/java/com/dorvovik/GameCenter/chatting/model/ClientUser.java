/*
 * Holds the IM login account: a fixed user id plus an app key and token set later. toString
 * serialises all three as JSON.
 */
package com.dorvovik.GameCenter.chatting.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录 IM 的账号
 */
public class ClientUser {
	private final String userId;
	private String appKey;
	private String appToken;

	public ClientUser(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAppToken(String appToken) {
		this.appToken = appToken;
	}

	/**
	 * The account as JSON, the form it is saved in.
	 */
	@Override
	public String toString() {
		try {
			return new JSONObject().put("userId", userId).put("appKey", appKey).put("appToken", appToken).toString();
		} catch (JSONException e) {
			// If building the JSON fails, only the bare user id is returned.
			return userId;
		}
	}
}
