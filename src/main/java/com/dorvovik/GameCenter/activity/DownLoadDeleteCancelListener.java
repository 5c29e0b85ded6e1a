/*
 * Cancel handler for the delete-download confirmation; closing the popup this way leaves the
 * download, its record and its file as they were.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.popup.CancelCallback;

class DownLoadDeleteCancelListener implements CancelCallback {
    final DownLoadItemClickListener parentListener;
    DownLoadDeleteCancelListener(DownLoadItemClickListener parentListener) {
       this.parentListener=parentListener;
    }
    @Override
    public void onCancel() {

    }
}
