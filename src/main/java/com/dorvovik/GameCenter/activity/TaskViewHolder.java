/*
 * Caches one task row's child views and is stored as the row's tag, so recycled rows skip repeated
 * lookups.
 */
package com.dorvovik.GameCenter.activity;

import android.widget.Button;
import android.widget.TextView;

import com.github.snowdream.android.widget.SmartImageView;

class TaskViewHolder {
    public SmartImageView icon;
    public TextView title;
    public TextView time;
    public TextView integral;
    public Button button;
}
