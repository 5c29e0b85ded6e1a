/*
 * Opens the game detail screen for a tapped gift group. It passes the group's id, icon, name,
 * download link and package name plus fromGift = true, and drops repeat taps that come too soon.
 */
package com.dorvovik.GameCenter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dorvovik.GameCenter.activity.GameDetailActivity;
import com.dorvovik.GameCenter.bean.GiftGroupInfo;

class GiftItemClickListener implements AdapterView.OnItemClickListener {
    final GiftListFragment owner;

    GiftItemClickListener(GiftListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both times are System.nanoTime readings kept on the fragment, so 1,000,000,000 is one
        // second. A tap 0.4 s after the last accepted one is ignored and does not move
        // lastClickTime.
        owner.clickTime = System.nanoTime();
        // ignore clicks within one second of the previous one
        if (owner.clickTime - owner.lastClickTime > 1000000000) {
            owner.lastClickTime = owner.clickTime;
            // position indexes gifts directly; this matches the grid because the fragment builds
            // its adapter on this same list.
            GiftGroupInfo info = owner.gifts.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("gameId", info.gameId);
            bundle.putString("iconUrl", info.iconUrl);
            bundle.putString("gameName", info.gameName);
            bundle.putString("downLoadUrl", info.downLoadUrl);
            bundle.putString("packageName", info.packageName);
            bundle.putBoolean("fromGift", true);
            owner.activity.openActivityWithBundle(GameDetailActivity.class, bundle);
        }
    }
}
