/*
 * Handles the avatar upload response. On code 0 it marks the avatar as edited, stores the returned
 * portrait URL and time on the user and in preferences, and shows the picked bitmap. Any other
 * code shows the server message.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.util.AppUtils;

class AvatarUploadCallback extends HttpResponseHandler {
    final AvatarSelectCallback parent;

    AvatarUploadCallback(AvatarSelectCallback parent) {
        this.parent = parent;
    }

    @Override
    public void parseResponse(String result) {
        super.parseResponse(result);
        // A missing or empty code ends handling silently, with no toast.
        if (code == null || code.equals(""))
            return;
        if (code.equals("0")) {
            parent.activity.prefs.edit().putBoolean("editAvatar", true).apply();//标记修改过头像图标
            // Once the nickname has also been edited, uploadTask is called with the arguments 1
            // and 2.
            if (parent.activity.prefs.getBoolean("editNick", false))
                AppUtils.uploadTask(parent.activity.activity, "1", "2");
            // The new portrait URL comes back in the msg field and its update time in times; each
            // defaults to empty.
            String url = json.optString("msg", "");
            String times = json.optString("times", "");
            parent.activity.user.portraitUrl = url;
            parent.activity.user.portraitUpdateTime = times;
            parent.activity.prefs.edit().putString("avatarUrl", parent.activity.user.portraitUrl).apply();
            parent.activity.prefs.edit().putString("avatarTime", parent.activity.user.portraitUpdateTime).apply();
            parent.activity.prefs.edit().putBoolean("changeAvatar", true).apply();
            parent.activity.avatarImage.setImageBitmap(parent.activity.avatarBitmap);
        } else {
            showToast(msg);
        }
    }
}
