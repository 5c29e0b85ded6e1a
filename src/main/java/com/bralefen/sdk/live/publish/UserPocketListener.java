/*
 * Handles the reply to the wallet request by storing data.account.income_p in liveInfo.income. If
 * data or account is missing, income keeps its previous value, and a failure is only logged.
 */
package com.bralefen.sdk.live.publish;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpListener;

import org.json.JSONObject;

class UserPocketListener implements HttpListener {

    final LivingManager manager;

    UserPocketListener(LivingManager manager) {
        this.manager = manager;
    }

    public void onPocketResponse(JSONObject jSONObject) {
        LogUtils.d("LivingManager", "netRequestGetUserPocketNew:" + jSONObject.toString());
        JSONObject data = jSONObject.optJSONObject("data");
        if (data != null) {
            JSONObject account = data.optJSONObject("account");
            if (account != null) {
                // optString gives an empty string when income_p is absent, so the old income is
                // still overwritten.
                manager.liveInfo.income = account.optString("income_p");
            }
        }
    }

	@Override 
    public void onFailure(HttpError error) {
        LogUtils.d("LivingManager", "netRequestGetUserPocketNew:" + error.getMessage());
    }

	@Override 
	public void onResponse(Object response) {
		onPocketResponse((JSONObject) response);
	}

}
