/*
 * Caches the icon, text views and download button of one UpdateListAdapter row so a recycled row's
 * views are not looked up again; outer keeps the adapter reference.
 */
package com.dorvovik.GameCenter.adapter;

import android.widget.TextView;

import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;
import com.dorvovik.GameCenter.view.NetImageView;

/**
 * Holds the views of one list item.
 */
class UpdateItemHolder
{
    public NetImageView icon;
    public TextView categoryView;
    public TextView nameView;
    public TextView sizeView;
    public TextView descView;
    public CustomDownLoadBtn downloadButton;
    final UpdateListAdapter outer;

    UpdateItemHolder(UpdateListAdapter updatelistadapter)
    {
        super();
        outer = updatelistadapter;
    }
}
