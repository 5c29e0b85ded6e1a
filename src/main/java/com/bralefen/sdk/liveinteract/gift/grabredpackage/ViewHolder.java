/*
 * Per-row cache of a list row's views, with the row's type and position.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView textView;
    ImageView avatar;
    TextView nameView;
    int type;
    int position;
}
