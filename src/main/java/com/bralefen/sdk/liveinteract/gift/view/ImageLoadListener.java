/*
 * Image-loading listener tied to one BigGiftAnimView that forwards the load outcome to it. Both
 * completion and failure call resetState; a cancelled load calls onAnimEnd instead.
 */
package com.bralefen.sdk.liveinteract.gift.view;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Starts the big gift's animation once its picture is loaded; without a picture the title alone
 * plays.
 */
class ImageLoadListener implements ImageLoadingListener {
    final BigGiftAnimView view;

    ImageLoadListener(BigGiftAnimView view) {
        this.view = view;
    }

    @Override
    public void onLoadingStarted(String imageUri, View v) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View v, FailReason failReason) {
        // Failure takes the same path as success.
        view.resetState();
    }

    @Override
    public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
        view.resetState();
    }

    @Override
    public void onLoadingCancelled(String imageUri, View v) {
        // Cancellation ends the animation without resetState.
        view.onAnimEnd();
    }
}
