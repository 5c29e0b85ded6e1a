/*
 * Parses the version-check reply on the home screen. With code "0" it reads the update fields from
 * data, strips a leading character from a version containing V, saves the info through
 * saveAppUpdateInfo and shows an UpdatePopup unless the activity is finishing. It also persists
 * and preloads a splash image URL when one is sent. Other non-empty codes are only logged.
 */
package com.dorvovik.GameCenter.activity;

import android.text.TextUtils;
import android.view.Gravity;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.popup.UpdatePopup;
import com.dorvovik.GameCenter.util.Logger2;

import org.json.JSONObject;

class HomeVersionCheckCallback extends HttpResponseHandler {
    final HomeActivity parent;

    HomeVersionCheckCallback(HomeActivity parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void parseResponse(String content) {
        super.parseResponse(content);
        if (!TextUtils.isEmpty(code)) {
            if (code.equals("0")) {
                // data is used without a null check, so a reply with code 0 must contain a data
                // object.
                JSONObject obj = json.optJSONObject("data");
                String forceUpdate = obj.optString("isenforce", "0");
                String downloadUrl = obj.optString("fileurl", "");
                String versionName = obj.optString("game_ver", "");
                String desc = obj.optString("verdesc", "");
                // A version such as V1.2.0 loses its first character and becomes 1.2.0.
                if (versionName.contains("V")) {
                    versionName = versionName.substring(1, versionName.length());
                }
                parent.saveAppUpdateInfo(versionName, downloadUrl, desc);
                // A finishing activity gets no popup, but the update info has already been saved.
                if (!parent.activity.isFinishing()) {
                    parent.shareDialog = new UpdatePopup(parent.activity, downloadUrl, desc,
                            versionName, forceUpdate);
                    parent.shareDialog.showAtGravity(Gravity.CENTER);
                }
                String splashImgUrl = obj.optString("imgdata", "");
                if (!splashImgUrl.equals("")) {
                    // The URL is stored under splashImgUrl, and the image is fetched through the
                    // loader with a null listener.
                    parent.prefs.edit().putString("splashImgUrl", splashImgUrl).apply();
                    parent.imageLoader.loadImage(splashImgUrl, parent.displayOptions, null);
                }
            } else {
                Logger2.logConsole(msg);
            }
        }
    }
}
