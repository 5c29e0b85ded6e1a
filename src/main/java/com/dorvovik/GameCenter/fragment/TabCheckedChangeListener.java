/*
 * Switches the game tab's list when a radio button is checked, and stores the checked id under
 * "rbChecked". The "my game" button requests games for the current package-name string through
 * loadGameIndex, reusing installedGames when that string has not changed. The other buttons set
 * index and reload the main list through GameIndexNewCallback.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshBase;

class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final GameTabFragment owner;

    TabCheckedChangeListener(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.owner.prefs.edit().putInt("rbChecked", checkedId).apply();
        if (checkedId == R.id.rb_my_game) {
            this.owner.showListOrEmpty(false);
            this.owner.loadingView.showLoading();
            if (AppUtils.isNetworkAvailable(this.owner.activity)) {
                String names = AppUtils.getAppPackageNames();
                // With no package names there is nothing to request, so the empty view is shown at
                // once.
                if (names.isEmpty()) {
                    this.owner.loadingView.hideLoading();
                    this.owner.emptyView.setVisibility(View.VISIBLE);
                    return;
                } else if (this.owner.keyword.equals(names)) {
                    // The names are unchanged but no games are cached, for example after a failed
                    // earlier request, so the same request is sent again.
                    if (this.owner.installedGames == null || this.owner.installedGames.isEmpty()) {
                        this.owner.keyword = names;
                        this.owner.requestParams.clear();
                        this.owner.requestParams.put("pub", this.owner.keyword);
                        this.owner.loadGameIndex(this.owner.requestParams, true);
                        return;
                    }
                    this.owner.loadingView.hideLoading();
                    this.owner.showInstalledList();
                    return;
                } else {
                    this.owner.keyword = names;
                    this.owner.requestParams.clear();
                    this.owner.requestParams.put("pub", this.owner.keyword);
                    this.owner.loadGameIndex(this.owner.requestParams, true);
                    return;
                }
            }
            // Without network no request is made; refreshInstalledList on the owner handles the
            // tab.
            this.owner.refreshInstalledList();
            return;
        }
        String str;
        GameTabFragment gameTabFragment = this.owner;
        // rb_hot gives index "1"; any other button on this path gives "0".
        if (checkedId == R.id.rb_hot) {
            str = "1";
        } else {
            str = "0";
        }
        gameTabFragment.index = str;
        this.owner.showListOrEmpty(true);
        this.owner.fillRequestParams();
        // categoryRestored forces one direct load under the full loading view. It is then cleared
        // so later switches use the pull indicator.
        if (this.owner.categoryRestored) {
            this.owner.loadingView.showLoading();
            this.owner.categoryRestored = false;
            this.owner.loadGameIndexNew(this.owner.requestParams, true);
            return;
        }
        // Otherwise the pull-down refresh is shown. needsRefresh makes GameIndexNewCallback hold the
        // indicator for at least 500 ms.
        this.owner.pullListView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        this.owner.pullListView.setRefreshing();
        this.owner.needsRefresh = true;
    }
}
