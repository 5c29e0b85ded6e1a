/*
 * Receives progress messages for UpdatePopup's download and applies them to the popup's views and
 * state.
 */
package com.dorvovik.GameCenter.popup;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dorvovik.GameCenter.download.DownloadBlockInfo;

class UpdateHandler extends Handler {
    final UpdatePopup owner;

    UpdateHandler(UpdatePopup updatePopup) {
        this.owner = updatePopup;
    }

    @Override
    public void handleMessage(Message msg) {
        // 下载进度更新消息
        if (msg.what == 100008) {
            // On the first progress message the buttons are swapped for the progress area. Later
            // messages skip this step, because the update button is already gone.
            if (owner.updateButton.getVisibility() == View.VISIBLE) {
                owner.updateButton.setVisibility(View.GONE);
                owner.updateLayout.setVisibility(View.GONE);
                owner.progressLayout.setVisibility(View.VISIBLE);
            }

            // Stores the report and arg2 on the popup before onDownloadStatusChanged reads them.
            // arg2 becomes the value that showSize formats.
            owner.currentTask = (DownloadBlockInfo) msg.obj;
            owner.progressIndex = msg.arg2;
            owner.onDownloadStatusChanged(owner.currentTask);
        }
    }
}
