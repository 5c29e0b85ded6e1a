/*
 * Forwards a tap in the installed-games list to the owner's onGameItemClick with installedGames.
 * The same handler serves both this list and the main one.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final GameTabFragment owner;

    ItemClickListener(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.owner.onGameItemClick(view, id, this.owner.installedGames);
    }
}
