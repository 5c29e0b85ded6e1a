/*
 * Handles the reply to the fly-screen list request. When the list has at least one entry, it
 * copies that first entry's flyid and amount into the manager and sets ready. An empty list or a
 * failure leaves the manager unchanged, so the manager's next isReady call sends the request
 * again.
 */
package com.bralefen.sdk.liveinteract.fly;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.JsonRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

class FlyCommentListener implements JsonRequestListener {

    final FlyCommentManager manager;

    FlyCommentListener(FlyCommentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.d("FlyCommentManager", "getFlyList:onResponse:response:", response);
        final JSONObject data = response.optJSONObject("data");
        if (data.has("flyscreen_list")) {
            final JSONArray flyscreen_list = data.optJSONArray("flyscreen_list");
            // Only the entry at index 0 is used, and any later entries are ignored.
            if (flyscreen_list.length() > 0) {
                final JSONObject jFly = flyscreen_list.optJSONObject(0);
                manager.flyId = jFly.optString("flyid");
                // optInt gives 0 and optString gives an empty string when a key is missing. An
                // empty flyid still makes isReady return false even though ready is set.
                manager.amount = jFly.optInt("amount");
                manager.ready = true;
                LogUtils.d("FlyCommentManager", "getFlyList:onResponse:flyid:", manager.flyId, "amount:", manager.amount, "isFlyReady:", manager.ready);
            }
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg) {
        // A failure is only logged, and ready keeps its previous value.
        LogUtils.d("FlyCommentManager", "getFlyList:onFailure:errno:", errno, "errmsg:", errmsg);
    }
}
