/*
 * Callback the controller calls with the URL, button view and row position.
 */
package com.dorvovik.GameCenter.download;

import android.view.View;

public interface OnDownloadClickListener {
    public void onDownloadClick(String url, View view, int position);
}
