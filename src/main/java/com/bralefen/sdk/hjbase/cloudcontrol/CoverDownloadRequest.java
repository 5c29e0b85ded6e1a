/*
 * Streams the body of a GET for an image URL into the one file CoverCache.getBackupPath() names,
 * overwriting what was there, then hands that File to the listener. A non-2xx status or any IO
 * error goes to the listener's onFailure instead. Neither path is posted to the main thread here,
 * so the listener runs on whatever thread delivers the response.
 */
package com.bralefen.sdk.hjbase.cloudcontrol;

import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpListener;
import com.bralefen.sdk.hjbase.network.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/**
 * Downloads the cover image to the cache's backup file and hands that File to the listener.
 */
class CoverDownloadRequest extends HttpRequest {

    private final CoverCache cache;
    private final HttpListener listener;

    CoverDownloadRequest(CoverCache cache, String imageUrl, HttpListener listener) {
        super(GET, imageUrl);
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public void onResponse(Response response) {
        File file = new File(CoverCache.getBackupPath());
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // Creates any missing folders first, because FileOutputStream cannot open a file in a
            // directory that does not exist.
            file.getParentFile().mkdirs();
            InputStream in = response.body().byteStream();
            FileOutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            onFailure(new HttpError(e));
            return;
        } finally {
            // Closing the response releases the connection before the listener runs, on success
            // and on failure alike.
            response.close();
        }
        listener.onResponse(file);
    }

    @Override
    public void onFailure(HttpError error) {
        listener.onFailure(error);
    }
}
