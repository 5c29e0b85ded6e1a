/*
 * Receives the result of the DownloadTask started by UpdatePopup.startDownload. On a positive code
 * it registers the task, attaches a progress reader that posts to the popup's handler, and starts
 * downloading under the popup's key.
 */
package com.dorvovik.GameCenter.popup;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.DownloadListener;
import com.dorvovik.GameCenter.download.DownloadTask;
import com.dorvovik.GameCenter.util.AppUtils;

class DownloadCallback implements DownloadListener {
    final UpdatePopup owner;

    DownloadCallback(UpdatePopup updatePopup) {
        this.owner = updatePopup;
    }

    @Override
    public void onFailure() {
        owner.activity2.showToastResource(R.string.http_net_error);
    }

    @Override
    public void onSuccess(int code, DownloadTask task) {
        // A code of zero or below starts nothing. The network error toast appears only when the
        // network is up, so an offline device shows nothing here.
        if (code > 0) {
            owner.downloadManager.addTask(task);
            owner.downloadManager.addReadThread(owner.downloadKey,
                    owner.handler, 10);
            owner.downloadManager.startDownload(owner.downloadKey);
        } else {
            if (AppUtils.isNetworkAvailable(owner.activity2))
                owner.activity2.showToastResource(R.string.http_net_error);
        }
    }
}
