/*
 * Handles the game detail reply. On code "0", BeanParser.parseGame turns the "data" object into
 * activity.gameInfo before showGameInfo is called, so the shown info is always the fresh one.
 * Other non-empty codes toast the message.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;

import org.json.JSONObject;

class GameDetailCallback extends HttpResponseHandler {

    final GameDetailActivity activity;

    GameDetailCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                JSONObject jsonObject = json.optJSONObject("data");
                activity.gameInfo = BeanParser.parseGame(jsonObject);
                activity.showGameInfo();
            } else {
                showToast(msg);
            }
        }
    }
}
