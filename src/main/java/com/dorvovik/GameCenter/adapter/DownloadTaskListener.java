/*
 * Receives the outcome of creating a DownloadTask after a download click. On failure it drops the
 * pending item and animates the button back. On success it persists the pending GameInfo, hands
 * the task to the DownloadManager with the adapter's handler and row position, and starts the
 * download service. The result of canStartTask then chooses between showing the task's progress
 * with state 0 and showing a wait toast followed by the retry animation.
 */
package com.dorvovik.GameCenter.adapter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.DownloadBlockInfo;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadListener;
import com.dorvovik.GameCenter.download.DownloadTask;
import com.dorvovik.GameCenter.util.Logger2;

/**
 * Handles the result of creating a download task for a clicked button.
 */
class DownloadTaskListener
    implements DownloadListener
{
    final DownloadClickCallback outer;

    DownloadTaskListener(DownloadClickCallback downloadclickcallback)
    {
        super();
        outer = downloadclickcallback;
    }

    public void onFailure()
    {
        // The button goes to state 10 before animating out, and the pending entry is removed so it
        // does not linger for the URL.
        outer.button.setState(10);
        outer.adapter.pendingItems.remove(outer.url);
        outer.button.animateOut(new DownloadResetCallback(this));
    }

    public void onSuccess(int i, DownloadTask downloadtask)
    {
        // pendingItems.get(url) must still hold the entry onDownloadClick stored; it is read twice
        // before being removed below.
        DownloadDao
                .getInstance(outer.adapter.app.getApplicationContext())
                .saveGameInfo(outer.adapter.pendingItems.get(outer.url));
        outer.adapter.controller.apkPaths
                .put(outer.url,
                        outer.adapter.pendingItems.get(outer.url).packageName);
        outer.adapter.pendingItems.remove(outer.url);
        outer.adapter.downloadManager.addTask(downloadtask);
        outer.adapter.downloadManager.addReadThread(outer.url,
                outer.adapter.handler, outer.position);
        outer.adapter.downloadManager.startDownloadService(outer.url,
                outer.adapter.context);
        // When canStartTask is false, the URL gets state 0 in both maps and the button shows
        // current progress; otherwise the user is told to wait and the button resets.
        if (!outer.adapter.downloadManager.canStartTask(outer.url))
        {
            // Notify that the number of downloads changed
            LocalBroadcastManager.getInstance(outer.adapter.app).sendBroadcast(
                    new Intent("updateDownLoadNum"));
            outer.adapter.controller.buttonStates
                    .put(outer.url, 0);
            outer.adapter.controller.normalStates
                    .put(outer.url, 0);
            if (outer.adapter.hasUpdate)
            {
                outer.adapter.controller.statusCache
                        .put(outer.url, 10);
            }
            DownloadBlockInfo info = downloadtask.getDownloadInfo();
            // Fraction done: for example, 512 of 2048 bytes gives 0.25. With a file size of 0 the
            // float division yields NaN or Infinity instead of throwing.
            float f = (float) info.getCompleteSize()
                    * 1.0F * 1.0F
                    / (float) info.getFileSize();
            outer.button.setProgress(f, 0);
        } else
        {
            Logger2.logConsole((new StringBuilder())
                    .append("is full btnDown state=")
                    .append(outer.button.getState()).append(", url=")
                    .append(outer.url).toString());
            outer.adapter.context
                    .showToastResource(R.string.download_wait_other);
            outer.button.setState(10);
            // The task stays in the manager; only the button is reset.
            outer.button.animateOut(new DownloadRetryCallback(this));
        }
    }
}
