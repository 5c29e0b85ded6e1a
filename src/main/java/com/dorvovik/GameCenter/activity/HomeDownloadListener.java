/*
 * Download listener for the home screen that, once a task reports its file size, adds the task to
 * the home screen's download manager and starts it.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.download.DownloadListener;
import com.dorvovik.GameCenter.download.DownloadTask;

class HomeDownloadListener implements DownloadListener {
    final HomeActivity activity;

    HomeDownloadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int fileSize, DownloadTask task) {
        // A size of zero or less leaves the task unqueued and unstarted, and only a console line
        // records it.
        if (fileSize > 0) {
            activity.downloadManager.addTask(task);
            task.startDownload();
        } else {
            System.out.println("fileSize=" + fileSize + " task not run");
        }
    }

    @Override
    public void onFailure() {

    }
}
