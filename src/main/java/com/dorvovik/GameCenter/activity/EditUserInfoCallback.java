/*
 * Handles the save reply for EditUserInfoActivity: code "0" shows a success toast, stores the
 * returned account through LoginManager and closes the screen; any other non-empty code shows the
 * server message.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.LoginManager;

import org.json.JSONObject;

class EditUserInfoCallback extends HttpResponseHandler {

    final EditUserInfoActivity activity;

    EditUserInfoCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String rawData) {
        super.parseResponse(rawData);
        // An empty or missing code returns without any toast.
        if (TextUtils.isEmpty(code) || code.equals("")) {
            return;
        }
        if (code.equals("0")) {
            // A nickname in the request sets editNick in prefs; if editAvatar is already true,
            // AppUtils.uploadTask is called with "1" and "2".
            if (activity.requestParams.get("nickname") != null) {
                activity.prefs.edit().putBoolean("editNick", true).apply();
                if (activity.prefs.getBoolean("editAvatar", false)) {
                    AppUtils.uploadTask(activity.activity, "1", "2");
                }
            }
            showToast(activity.getString(R.string.save_success));
            JSONObject jsonObject = json.optJSONObject("data");
            // The account object sits under data, as data.account.
            jsonObject = jsonObject.optJSONObject("account");
            LoginManager.getInstance().saveAccountInfo(jsonObject);
            activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
        } else {
            showToast(msg);
        }
    }
}
