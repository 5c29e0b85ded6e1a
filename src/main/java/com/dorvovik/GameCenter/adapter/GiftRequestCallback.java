/*
 * Handles the reply to a gift-code request made by GiftListAdapter. Each of its four overrides
 * dismisses the adapter's loading dialog. A reply with code "0" replaces the gift list with the
 * returned giftdata and shows the activation code in a GiftKeyCodePopup. Any other non-empty code
 * shows the server message.
 */
package com.dorvovik.GameCenter.adapter;

import android.view.Gravity;

import com.dorvovik.GameCenter.bean.GiftInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.popup.GiftKeyCodePopup;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class GiftRequestCallback extends HttpResponseHandler {

    final GiftListAdapter owner;


    GiftRequestCallback(GiftListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        owner.loadingDialog.dismiss();
    }

    @Override
    public void parseResponse(String s) {
        // code, json and msg are inherited fields, read only after this super call.
        super.parseResponse(s);
        owner.loadingDialog.dismiss();
        if (code != null && !code.equals("")) {
            if (code.equals("0")) { //正常返回
                JSONObject data = json.optJSONObject("data");
                // Stays null when data is missing; when data exists, a missing gift_activecode
                // becomes an empty string.
                String keyCode=null;
                if (data!=null) {
                    keyCode = data.optString("gift_activecode", "");
                }
                try {
                    List<GiftInfo> gifts = BeanParser.parseGifts(json.optJSONArray("giftdata"));
                    // A null or empty list leaves the current gifts unchanged; a parse error is
                    // only logged, and the popup still appears.
                    if (gifts != null && !gifts.isEmpty()) {
                        owner.gifts.clear();
                        owner.gifts.addAll(gifts);
                        owner.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // No popup is shown while the activity is finishing.
                if (!owner.activity.isFinishing()) {
                    GiftKeyCodePopup popup = new GiftKeyCodePopup(owner.activity, keyCode);
                    popup.showAtGravity(Gravity.CENTER);
                }
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onFailure(String s) {
        super.onFailure(s);
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onError(String s) {
        super.onError(s);
        owner.loadingDialog.dismiss();
    }
}
