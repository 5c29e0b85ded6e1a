/*
 * Handles the server reply to a gift-code request on the gift detail page. Each of the four
 * handlers dismisses the activity's loading dialog. With code "0" it reloads giftList, shows the
 * code row with the activation code, hides the get button and sets the refresh flag for the user's
 * gifts. Any other non-empty code shows the server message as a toast.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.util.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GiftCodeRequestCallback extends HttpResponseHandler {
    final GiftDetailActivity parent;

    GiftCodeRequestCallback(GiftDetailActivity parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        parent.loadingDialog.dismiss();
    }

    @Override
    public void parseResponse(String content) {
        super.parseResponse(content);
        parent.loadingDialog.dismiss();
        // A null or empty code leaves the page unchanged apart from the dismissed dialog.
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                JSONObject obj = json.optJSONObject("data");
                try {
                    // giftdata is read from the top-level object, not from data. If parseGifts
                    // throws, the stack trace is printed and giftList keeps its earlier value.
                    JSONArray giftArray = json.optJSONArray("giftdata");
                    parent.giftList = BeanParser.parseGifts(giftArray);
                    Logger2.logConsole("giftInfos length=" + parent.giftList.size());
                } catch (JSONException jsonexception) {
                    jsonexception.printStackTrace();
                }
                // A missing data object or key gives an empty code, so the row then shows the
                // label followed by a bare colon.
                String keycode = obj != null ? obj.optString("gift_activecode", "") : "";
                parent.codeLayout.setVisibility(View.VISIBLE);
                parent.getButton.setVisibility(View.GONE);
                parent.codeText.setText(parent.getString(R.string.pop_key_code) + ":" + keycode);
                // Static flag read elsewhere to reload the mine-gifts list.
                AppConfig2.needRefreshGiftMine = true;
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onFailure(String error) {
        super.onFailure(error);
        parent.loadingDialog.dismiss();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        parent.loadingDialog.dismiss();
    }
}
