/*
 * Handles the gift list reply for the game detail screen. Code "0" parses the "data" array into
 * activity.giftList with BeanParser.parseGifts and shows it, and a JSONException from parsing is
 * only logged. Any other non-empty code, no network, failure and error all switch loadingView to
 * its no-network state, and a non-empty error code also toasts the message.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;

class GameDetailGiftCallback extends HttpResponseHandler {

    final GameDetailActivity activity;

    GameDetailGiftCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.loadingView.showNoNet();
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                try {
                    JSONArray dataArray = json.optJSONArray("data");
                    // giftList is the list that GiftItemClickListener indexes by the clicked
                    // position.
                    activity.giftList = BeanParser.parseGifts(dataArray);
                    activity.showGiftList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast(msg);
                activity.loadingView.showNoNet();
            }
        }
    }

    @Override
    public void onFailure(String body) {
        super.onFailure(body);
        activity.loadingView.showNoNet();
    }

    @Override
    public void onError(String content) {
        super.onError(content);
        activity.loadingView.showNoNet();
    }
}
