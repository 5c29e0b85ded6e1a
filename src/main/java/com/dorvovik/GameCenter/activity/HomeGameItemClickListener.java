/*
 * Opens the game detail page for a tapped home list item, copying the item's game id, icon URL,
 * name, download URL and package name into the bundle.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;

import com.dorvovik.GameCenter.adapter.OnItemClickListener;
import com.dorvovik.GameCenter.bean.AdBean;

class HomeGameItemClickListener implements OnItemClickListener {
    final HomeActivity parent;
    HomeGameItemClickListener(HomeActivity home){
        this.parent = home;
    }
    @Override
    public void onItemClick(int position) {
        // position indexes adList directly, so it must be in range and the entry must be an AdBean
        // or the cast throws.
        AdBean gameInfo = (AdBean) parent.adList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameInfo.gameId);
        bundle.putString("iconUrl", gameInfo.iconUrl);
        bundle.putString("gameName", gameInfo.gameName);
        bundle.putString("downLoadUrl", gameInfo.downloadUrl);
        bundle.putString("packageName", gameInfo.packageName);
        parent.activity.openActivityWithBundle(GameDetailActivity.class, bundle);
    }
}
