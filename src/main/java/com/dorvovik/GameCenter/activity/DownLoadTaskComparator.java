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
     * Complete tasks sort before incomplete ones: 0 when both tasks share the same completion,
     * otherwise -1 when the first task is complete and 1 when it is not.
     */
    public int compareDownloads(DownloadTask object0, DownloadTask object1) {
        return object0.isComplete() == object1.isComplete() ? 0 : (object0.isComplete() ? -1 : 1);
    }
}
