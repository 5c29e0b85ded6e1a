/*
 * Manages the cover image in the app's private cache directory: the current cover lives at
 * cover.jpg, and cover.jpg.bak is cleared before each download. downloadCover queues a
 * CoverDownloadRequest built with this cache and the image URL. CoverDownloadListener then moves
 * the downloaded file onto the cover path and tells the listener.
 */
package com.bralefen.sdk.hjbase.cloudcontrol;

import android.text.TextUtils;

import com.bralefen.sdk.base.utils.DiskUtils;
import com.bralefen.sdk.hjbase.cloudcontrol.info.ControlDBInfo;
import com.bralefen.sdk.hjbase.network.HttpClient;

import java.io.File;

public class CoverCache {
    String backupPath = null;
    CoverListener listener = null;

    public static synchronized String getCoverPath() {
        return DiskUtils.getPrivateCacheDir() + "/cover.jpg";
    }

    /**
     * Deletes a file, or a directory after first deleting its contents depth-first; a path that
     * does not exist is ignored.
     */
    public static void deleteRecursively(String come_url) {
        File coverFile = new File(come_url);
        if (coverFile.exists()) {
            if (coverFile.isDirectory() && coverFile.listFiles().length > 0) {
                File[] files = coverFile.listFiles();

                for (File file2 : files) {
                    deleteRecursively(file2.getAbsolutePath());
                }
            }

            coverFile.delete();
        }

    }

    public static synchronized String getBackupPath() {
        return DiskUtils.getPrivateCacheDir() + "/cover.jpg.bak";
    }

    public void setListener(CoverListener listener) {
        this.listener = listener;
    }

    public void downloadCover(String image, ControlDBInfo info) {
        if (TextUtils.isEmpty(image))
            return;
        // The backup path is worked out once per CoverCache and then reused.
        if (TextUtils.isEmpty(backupPath))
            backupPath = getBackupPath();
        // Clears any leftover backup before a new download begins.
        deleteRecursively(backupPath);

        // The entry is carried through to the listener so it can be saved once the file is in
        // place.
        CoverDownloadListener downloadListener = new CoverDownloadListener(this, info);
        CoverDownloadRequest request = new CoverDownloadRequest(this, image, downloadListener);
        HttpClient.addRequest(request);
    }
}
