package com.dorvovik.GameCenter.adapter;

import android.view.View;
import android.widget.TextView;

import com.dorvovik.GameCenter.view.NetImageView;

/**
 * Row of the server-opening list, kept in the row's tag. tipLayout is the row's own group header
 * (the open time), shown on the first row of each group; OpenListScrollListener hides it while the
 * pinned header covers it.
 */
public class OpenListHolder {
    public View tipLayout;
    public TextView timeView;
    public NetImageView iconView;
    public TextView gameNameView;
    public TextView serviceNameView;
    public TextView gameTypeView;
}
