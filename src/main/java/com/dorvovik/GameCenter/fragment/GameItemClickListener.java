/*
 * Forwards a tap on the main game list to the owner's onGameItemClick, together with the row's
 * view, id and allGames, the list GameIndexNewCallback fills.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;
import android.widget.AdapterView;

class GameItemClickListener implements AdapterView.OnItemClickListener {
    final GameTabFragment owner;

    GameItemClickListener(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.owner.onGameItemClick(view, id, this.owner.allGames);
    }
}
