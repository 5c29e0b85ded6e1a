package com.dorvovik.GameCenter.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread handler for GameTabFragment. Only message 0 is handled, and other codes are ignored.
 */
class RefreshHandler extends Handler {
    final GameTabFragment owner;

    RefreshHandler(GameTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 0 is sent by GameIndexNewCallback after a refresh. It may arrive delayed to hold the
        // indicator.
        if (msg.what == 0) {
            this.owner.showAllGameList();
            this.owner.pullListView.onRefreshComplete();
            this.owner.loadingView.hideLoading();
            this.owner.showListOrEmpty(true);
        }
    }
}
