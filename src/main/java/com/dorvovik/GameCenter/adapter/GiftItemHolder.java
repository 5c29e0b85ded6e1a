/*
 * Holds the icon, game name and count views of one GiftAdapter row, plus a reference to the owning
 * adapter.
 */
package com.dorvovik.GameCenter.adapter;

import android.widget.TextView;

import com.dorvovik.GameCenter.view.NetImageView;

public class GiftItemHolder {
    final GiftAdapter adapter;

    public GiftItemHolder(GiftAdapter giftAdapter) {
        adapter = giftAdapter;
    }

    public NetImageView iconView;
    public TextView gameNameView;
    public TextView countView;
}
