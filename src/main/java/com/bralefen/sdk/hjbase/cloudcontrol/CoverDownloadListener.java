/*
 * Finishes a cover download: whatever is at the cover path is deleted, the downloaded file is
 * renamed onto it, and the cache's listener is then told, so the entry gets saved. Download
 * failures are ignored, and so are exceptions while the file is moved.
 */
package com.bralefen.sdk.hjbase.cloudcontrol;

import com.bralefen.sdk.hjbase.cloudcontrol.info.ControlDBInfo;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpListener;

import java.io.File;

class CoverDownloadListener implements HttpListener {

    final CoverCache helper;
    final ControlDBInfo info;

    CoverDownloadListener(CoverCache helper, ControlDBInfo info) {
        this.helper = helper;
        this.info = info;
    }


    @Override
    public void onResponse(Object obj) {
        onDownloaded((File) obj);
    }


    public void onDownloaded(File file) {
        try {
            // A null file throws here, and the catch swallows it, so the listener is not called.
            if (file.exists()) {
                String come_url = CoverCache.getCoverPath();
                CoverCache.deleteRecursively(come_url);
                file.renameTo(new File(come_url));
                if (helper.listener != null)
                    helper.listener.onCoverChanged(info);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(HttpError error) {

    }
}
