/*
 * Drives paging of the main game list. Pulling down resets page to 0, rebuilds requestParams and
 * loads with refresh true, which replaces allGames. Pulling up increments page, rebuilds
 * requestParams and loads with refresh false, which appends to allGames.
 */
package com.dorvovik.GameCenter.fragment;

import android.widget.ListView;

import com.dorvovik.GameCenter.view.pulltorefresh.OnRefreshListener2;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshBase;

class PullRefreshListener implements OnRefreshListener2<ListView> {
    final GameTabFragment owner;

    PullRefreshListener(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // GameIndexNewCallback reads this start time to keep the indicator up for at least 500 ms.
        this.owner.startTime = System.nanoTime();
        this.owner.page = 0;
        this.owner.fillRequestParams();
        this.owner.loadGameIndexNew(this.owner.requestParams, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Only the pull-up path starts no timer, so no minimum-display delay applies to appended
        // pages.
        this.owner.page++;
        this.owner.fillRequestParams();
        this.owner.loadGameIndexNew(this.owner.requestParams, false);
    }
}
