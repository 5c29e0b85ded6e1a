/*
 * Runs when the user confirms deleting a download: it stops the task, removes its database record
 * and local file, drops the row from two lists of DownLoadManagerActivity and refreshes the
 * adapter. downloadKey is the game's downloadUrl, set by DownLoadItemClickListener.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.config.GlobalConfig;
import com.dorvovik.GameCenter.popup.ConfirmCallback;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.util.AppUtils;

class DownLoadDeleteConfirmListener implements ConfirmCallback {

    final DownLoadItemClickListener parentListener;
     final String downloadKey;
     final long itemId;
     final GameInfo downloadItem;
    DownLoadDeleteConfirmListener(DownLoadItemClickListener parentListener, String downloadKey, long itemId, GameInfo downloadItem) {
        this.parentListener = parentListener;
        this.downloadKey = downloadKey;
        this.itemId = itemId;
        this.downloadItem = downloadItem;
    }
    @Override
    public void onConfirm() {
        parentListener.activity.downloadManager.cancelTask(downloadKey);
        DownloadDao.getInstance(parentListener.activity.app2.getApplicationContext()).deleteByTag(downloadKey);
        AppUtils.deleteLocalFile(downloadKey);
        // itemId is cast to an int index, and downloadedGames and downloadTasks lose the entry at
        // that same index, so both lists must hold the same rows in the same order.
        parentListener.activity.downloadedGames.remove((int) itemId);
        parentListener.activity.downloadTasks.remove((int) itemId);
        parentListener.activity.downloadAdapter.notifyDataSetChanged();
        // Both state maps get 10 for this key.
        parentListener.activity.downloadQueue.buttonStates.put(downloadKey, 10);
        parentListener.activity.downloadQueue.normalStates.put(downloadKey, 10);
        // downloadChanged is raised only when app2 still lists this game among its tasks, so
        // DownLoadCheckedListener reloads on the next tab change.
        if (!parentListener.activity.app2.downloadTasks.isEmpty()) {
            if (parentListener.activity.app2.downloadTasks.contains(downloadItem)) GlobalConfig.downloadChanged = true;
        }
    }
}
