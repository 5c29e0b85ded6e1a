/*
 * Holds the five views of one past-winner row so that a recycled row skips the findViewById
 * lookups.
 */
package com.dorvovik.GameCenter.activity;

import android.widget.TextView;

import com.github.snowdream.android.widget.SmartImageView;

class OldWinViewHolder {
    public SmartImageView icon;
    public TextView inNoView;
    public TextView inIdView;
    public TextView luckyNumView;
    public TextView buyNumView;
}
