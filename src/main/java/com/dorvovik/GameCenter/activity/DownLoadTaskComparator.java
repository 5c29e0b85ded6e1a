package com.dorvovik.GameCenter.activity;

import java.util.Comparator;

import com.dorvovik.GameCenter.download.DownloadTask;

class DownLoadTaskComparator implements Comparator<DownloadTask> {
    final DownLoadManagerActivity activity;

    DownLoadTaskComparator(DownLoadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(DownloadTask downloadTask, DownloadTask downloadTask2) {
        return compareDownloads(downloadTask, downloadTask2);
    }

    /**
     * Only the first task's completion decides the result: -1 when it is complete, otherwise 1.
     * The second task is not consulted.
     */
    public int compareDownloads(DownloadTask object0, DownloadTask object1) {
        return object0.isComplete() ? -1 : 1;
    }
}
