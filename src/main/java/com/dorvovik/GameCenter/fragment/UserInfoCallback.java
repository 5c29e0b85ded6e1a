/*
 * Handles the "getaccountuserinfo" reply for PersonTabFragment. Code "0" saves the "account" and
 * "useraccount" objects through LoginManager, marks the info as loaded and redraws the profile.
 * Any other code shows msg as a toast and clears the account.
 */
package com.dorvovik.GameCenter.fragment;

import org.json.JSONObject;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.Logger2;

class UserInfoCallback extends HttpResponseHandler {
	final PersonTabFragment host;

	UserInfoCallback(PersonTabFragment host) {
		this.host = host;
	}

	@Override
	public void parseResponse(String json) {
		// super.parseResponse fills code, msg and json; a null or empty code ends the handling
		// silently.
		super.parseResponse(json);
		if (code == null || code.equals("")) {
			return;
		}

		if (code.equals("0")) {
			JSONObject data = this.json.optJSONObject("data");
			JSONObject jo1 = data.optJSONObject("account");// 即相应的jsonObject
			JSONObject jo2 = data.optJSONObject("useraccount");
			// 这一段将相应的数据分别赋值相应的值
			host.userManager.saveAccountInfo(jo1);
			host.userManager.saveUserInfo(jo2);
			// The flag is set before showUserInfo; TaskClickListener and onUserVisible also read
			// it.
			host.userManager.userInfoLoaded = true;
			host.showUserInfo();

			Logger2.logConsole("getUserInfo to show");
		} else {
			showToast(msg);
			host.userManager.clearAccountInfo();
		}
	}
}
