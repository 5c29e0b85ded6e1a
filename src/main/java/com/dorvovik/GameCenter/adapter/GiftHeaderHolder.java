/*
 * Holds the title view of one GiftAdapter header and its owning adapter.
 */
package com.dorvovik.GameCenter.adapter;

import android.widget.TextView;

class GiftHeaderHolder{

    public TextView titleView;
    final GiftAdapter adapter;


    GiftHeaderHolder(GiftAdapter giftAdapter) {
        adapter=giftAdapter;
    }
}
