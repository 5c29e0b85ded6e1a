/*
 * Fills the installed-games list from one response. On code "0" it replaces installedGames with
 * the parsed "data" array, shows that list and hands the parsed list to installedAdapter. The
 * reload flag decides whether this request also drives the loading view: only then is it hidden on
 * success or switched to no-network on failure or error. A missing or empty code is ignored
 * completely.
 */
package com.dorvovik.GameCenter.fragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.util.Logger2;

class GameListCallback extends HttpResponseHandler {
    final boolean reload;
    final GameTabFragment owner;

    GameListCallback(GameTabFragment gameTabFragment, boolean z) {
        this.owner = gameTabFragment;
        this.reload = z;
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        if (this.code != null && !this.code.equals("")) {
            if (this.code.equals("0")) {
                // installedGames may still be null when the first response arrives; it is created
                // once and reused afterwards.
                if (this.owner.installedGames == null) {
                    this.owner.installedGames = new ArrayList();
                }
                // The list is cleared before parsing, so a JSON error leaves it empty rather than
                // holding the previous games.
                this.owner.installedGames.clear();
                try {
                    List<GameInfo> list = BeanParser.parseGames(this.json.optJSONArray("data"));
                    this.owner.installedGames.addAll(list);
                    this.owner.showInstalledList();
                    // installedGames and the adapter receive different list objects:
                    // installedGames takes the parsed items, while the adapter is given the parsed
                    // list itself.
                    this.owner.installedAdapter.setData(list);
                    if (this.reload) {
                        this.owner.loadingView.hideLoading();
                    }
                } catch (JSONException e) {
                    Logger2.logException(e.toString());
                    if (this.reload) {
                        this.owner.loadingView.showNoNet();
                    }
                }
            } else {
                showToast(this.msg);
                if (this.reload) {
                    this.owner.loadingView.showNoNet();
                }
            }
        }
    }

    @Override
    public void onFailure(String response) {
        super.onFailure(response);
        if (this.reload) {
            this.owner.loadingView.showNoNet();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        if (this.reload) {
            this.owner.loadingView.showNoNet();
        }
    }
}
