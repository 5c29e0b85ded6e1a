/*
 * Opens the search screen from the game tab with a plain transition and no login check.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.dorvovik.GameCenter.activity.SearchActivity;

class SearchClickListener implements View.OnClickListener {
    final GameTabFragment owner;

    SearchClickListener(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void onClick(View v) {
        this.owner.activity.openActivity(SearchActivity.class);
    }
}
