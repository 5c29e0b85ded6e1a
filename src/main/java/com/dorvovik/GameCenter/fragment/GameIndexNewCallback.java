/*
 * Handles the response for the game tab's main list. The refresh flag given at construction
 * chooses whether the list is replaced (pull-down) or the next page is appended (pull-up). A
 * refresh fills allGames and then leaves the display to the owner's handler through message 0.
 * When needsRefresh is set, that message is delayed so the pull indicator stays up for at least
 * half a second. Each failure path ends the pull indicator and, if the loading view is showing,
 * switches it to the no-network state.
 */
package com.dorvovik.GameCenter.fragment;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.util.Logger2;

import java.util.List;

import org.json.JSONException;

class GameIndexNewCallback extends HttpResponseHandler {
    final boolean refresh;
    final GameTabFragment owner;

    GameIndexNewCallback(GameTabFragment owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public void showNoNetwork() {
        // Clearing needsRefresh here means the next successful refresh skips the minimum-display
        // delay unless the flag is set again.
        super.showNoNetwork();
        this.owner.pullListView.onRefreshComplete();
        this.owner.needsRefresh = false;
        if (this.owner.loadingView.isShowing()) {
            this.owner.loadingView.showNoNet();
        }
    }

    @Override
    public void parseResponse(String response) {
        super.parseResponse(response);
        // A missing or empty code is treated as a failed request and routed through onFailure,
        // which ends the indicator.
        if (this.code != null && !this.code.equals("")) {
            if (this.code.equals("0")) {
                try {
                    // Parsing runs before allGames is touched, so a parse exception leaves the
                    // previous list in place for both refresh and append.
                    List<GameInfo> games = BeanParser.parseGames(this.json.optJSONArray("data"));
                    if (this.refresh) {
                        // On refresh the old games are dropped and the new page becomes the whole
                        // list. The list view itself is redrawn by the handler when message 0
                        // arrives, not here.
                        this.owner.allGames.clear();
                        this.owner.allGames.addAll(0, games);
                        if (this.owner.needsRefresh) {
                            this.owner.needsRefresh = false;
                            this.owner.endTime = System.nanoTime();
                            // keep the refresh indicator up for at least 500 ms
                            if (this.owner.endTime - this.owner.startTime < 500000000) {
                                // Turns the remaining nanoseconds into milliseconds. If the
                                // request took 200,000,000 ns, the delay is (500,000,000 -
                                // 200,000,000) / 1,000 / 1,000 = 300 ms.
                                long delay = ((500000000 - (this.owner.endTime - this.owner.startTime)) / 1000) / 1000;
                                Logger2.logConsole("delay=" + delay);
                                this.owner.handler.sendEmptyMessageDelayed(0, delay);
                                return;
                            }
                            // The request already took 500 ms or more, so the list is shown at
                            // once.
                            this.owner.handler.sendEmptyMessage(0);
                            return;
                        }
                        this.owner.handler.sendEmptyMessage(0);
                    } else if (games.isEmpty()) {
                        showToast(this.owner.getString(R.string.refresh_no_data));
                        this.owner.pullListView.onRefreshComplete();
                        this.owner.loadingView.hideLoading();
                    } else {
                        // Adding at size() puts the new page after the games already shown.
                        this.owner.allGames.addAll(this.owner.allGames.size(), games);
                        this.owner.showAllGameList();
                        this.owner.pullListView.onRefreshComplete();
                        this.owner.loadingView.hideLoading();
                    }
                } catch (JSONException e) {
                    Logger2.logException(e.toString());
                    this.owner.pullListView.onRefreshComplete();
                    if (this.owner.loadingView.isShowing()) {
                        this.owner.loadingView.showNoNet();
                    }
                } catch (Exception e2) {
                    Logger2.logException(e2.toString());
                    this.owner.pullListView.onRefreshComplete();
                    if (this.owner.loadingView.isShowing()) {
                        this.owner.loadingView.showNoNet();
                    }
                }
            } else {
                // A non-zero code shows the server message through the activity and ends the
                // indicator.
                this.owner.activity.showToast(this.msg);
                this.owner.pullListView.onRefreshComplete();
                if (this.owner.loadingView.isShowing()) {
                    this.owner.loadingView.showNoNet();
                }
            }
        } else {
            Logger2.logConsole("http wrong");
            onFailure(response);
        }
    }

    @Override
    public void onFailure(String response) {
        super.onFailure(response);
        this.owner.pullListView.onRefreshComplete();
        this.owner.needsRefresh = false;
        if (this.owner.loadingView.isShowing()) {
            this.owner.loadingView.showNoNet();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        this.owner.pullListView.onRefreshComplete();
        this.owner.needsRefresh = false;
        if (this.owner.loadingView.isShowing()) {
            this.owner.loadingView.showNoNet();
        }
    }
}
