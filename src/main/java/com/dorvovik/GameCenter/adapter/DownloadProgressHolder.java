/*
 * Holds the views of one GiftListAdapter row (name, description, action button, progress bar, size
 * and percent) plus the owning adapter.
 */
package com.dorvovik.GameCenter.adapter;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

class DownloadProgressHolder {
    public TextView nameView;
    public TextView descView;
    public Button actionButton;
    public ProgressBar progressBar;
    public TextView sizeView;
    public TextView percentView;

    final GiftListAdapter owner;


    DownloadProgressHolder(GiftListAdapter adapter) {
        owner = adapter;
    }
}
