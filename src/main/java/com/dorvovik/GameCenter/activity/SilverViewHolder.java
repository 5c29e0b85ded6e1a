/*
 * Caches the views of one silver item row. SilverGridAdapter and SilverListAdapter fill it once
 * per inflated row, and SilverActivity.bindItem writes the item into it.
 */
package com.dorvovik.GameCenter.activity;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.snowdream.android.widget.SmartImageView;

class SilverViewHolder {
    SmartImageView icon;
    TextView inName;
    TextView type;
    ProgressBar progressBar;
    TextView percent;
    TextView button;
    TextView luckyNumber;
    TextView id;
    LinearLayout progressLayout;
}
