/*
 * Fetches the game categories. On code "0" it parses the "data" array into owner.games and passes
 * them to initCategory. Any other non-empty code is dropped without a message, and an empty code
 * only writes a warning. A failure or error shows the no-network view.
 */
package com.dorvovik.GameCenter.fragment;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.util.Logger2;

class GameTypeCallback extends HttpResponseHandler {
    final GameTabFragment owner;

    GameTypeCallback(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (!TextUtils.isEmpty(this.code)) {
            if (!"0".equals(this.code)) {
                return;
            }
            Logger2.logTaggedWarn("GameTabFragment", "getGameType  success == " + response);
            try {
                // The raw response is parsed again here rather than the inherited json field.
                // getJSONArray throws when "data" is missing, which ends in the catch below
                // without calling initCategory.
                JSONArray array = new JSONObject(response).getJSONArray("data");
                // Each category object is logged in full, one line per entry, before the array is
                // parsed.
                for (int i = 0; i < array.length(); i++) {
                    Logger2.logTaggedWarn("GameTabFragment", "jsonArray:-------" + array.getJSONObject(i).toString());
                }
                this.owner.games = BeanParser.parseTypes(array);
                this.owner.initCategory(this.owner.games);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        Logger2.logTaggedWarn("GameTabFragment", "getGameType  code is 0 -------------------------------------------------");
    }

    @Override
    public void onFailure(String response) {
        super.onFailure(response);
        this.owner.loadingView.showNoNet();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        this.owner.loadingView.showNoNet();
    }
}
