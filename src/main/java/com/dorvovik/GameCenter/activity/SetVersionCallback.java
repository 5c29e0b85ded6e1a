/*
 * Handles the version-check response for SetActivity, and every outcome closes loadingDialog. A
 * success code builds an UpdatePopup from the returned data and stores it in cleanTask, where
 * SetUpdateClickListener can show it again. The code, json and msg fields are inherited from
 * HttpResponseHandler and are read after the superclass has handled the response.
 */
package com.dorvovik.GameCenter.activity;

import android.view.Gravity;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.popup.UpdatePopup;
import com.dorvovik.GameCenter.util.Logger2;

import org.json.JSONObject;

//返回版本信息的回调
class SetVersionCallback extends HttpResponseHandler {

    final SetActivity activity;

    SetVersionCallback(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.loadingDialog.closePopup();
    }

    @Override
    public void parseResponse(String arg0) {
        super.parseResponse(arg0);
        activity.loadingDialog.closePopup();
        // A null or empty code does nothing beyond closing the dialog. Only "0" counts as success,
        // and any other code logs msg.
        if (null != code && !code.equals("")) {
            if (code.equals("0")) {
                JSONObject jDataObject = json.optJSONObject("data");
                // Missing keys fall back to defaults. isenforce defaults to "0", the same value
                // SetUpdateClickListener passes in that argument position.
                String isenforce = jDataObject.optString("isenforce", "0");
                String fileurl = jDataObject.optString("fileurl", "");
                String game_ver = jDataObject.optString("game_ver", "");
                String verdesc = jDataObject.optString("verdesc", "");
                // Drops the first character when the version contains V, so "V1.2.0" becomes
                // "1.2.0".
                if (game_ver.contains("V")) {
                    game_ver = game_ver.substring(1, game_ver.length());
                }
                if (!activity.activity.isFinishing()) {
                    // Each success replaces whatever popup cleanTask held before.
                    activity.cleanTask = new UpdatePopup(activity.activity, fileurl, verdesc, game_ver, isenforce);
                    activity.cleanTask.showAtGravity(Gravity.CENTER);
                }

            } else {
                Logger2.logConsole(msg);
            }
        }
    }

    @Override
    public void onFailure(String response) {
        super.onFailure(response);
        activity.loadingDialog.closePopup();
    }

    @Override
    public void onError(String response) {
        super.onError(response);
        activity.loadingDialog.closePopup();
    }

}
