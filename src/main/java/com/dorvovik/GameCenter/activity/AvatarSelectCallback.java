/*
 * Receives the picked avatar bitmap and its file path. It uploads the file through HttpManager as
 * an iconuploading request and keeps the bitmap on the activity, where the upload callback
 * displays it.
 */
package com.dorvovik.GameCenter.activity;

import android.graphics.Bitmap;

import com.dorvovik.GameCenter.network.http.HttpManager;
import com.dorvovik.GameCenter.util.BitmapLoadCallback;
import com.dorvovik.GameCenter.util.Logger2;

class AvatarSelectCallback implements BitmapLoadCallback {
    final UserInfoActivity activity;

    AvatarSelectCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, String path) {
        // A null bitmap is treated as a cancelled pick: it is logged and nothing is uploaded.
        if (bitmap == null)
            Logger2.logConsole("cancel bitmap is nul but no log");
        else {
            HttpManager.getInstance().request(activity.activity, "iconuploading", path, new AvatarUploadCallback(this));
            activity.avatarBitmap = bitmap;
        }
    }
}
