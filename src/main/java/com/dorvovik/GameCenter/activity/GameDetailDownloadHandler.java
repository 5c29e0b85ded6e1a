/*
 * Receives download messages, stores the DownloadBlockInfo from msg.obj as activity.downloadTask
 * and refreshes the download state from it. msg.what is not checked.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Handler;
import android.os.Message;

import com.dorvovik.GameCenter.download.DownloadBlockInfo;

class GameDetailDownloadHandler extends Handler {

    final GameDetailActivity activity;

    GameDetailDownloadHandler(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.downloadTask = (DownloadBlockInfo) msg.obj;
        activity.updateDownloadState(activity.downloadTask);
    }
}
