/*
 * Sets the splash background from the image loader's outcome, then starts SplashActivity's
 * countdown. A loaded bitmap is used as is. A cancel, a failure or a null bitmap falls back to the
 * bundled welcome drawable. Each finishing callback sets the background before calling
 * startCountdown once, and onLoadingStarted does nothing.
 */
package com.dorvovik.GameCenter.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zs.agame.mi.R;

//图片加载监听器
class SplashImageLoadingListener implements ImageLoadingListener {

    final SplashActivity activity;

    SplashImageLoadingListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingCancelled(String arg0, View arg1) {
        activity.bitmapUtils.setBackgroundImage(activity.splashImage, R.drawable.zshd_welcome);
        activity.startCountdown();
    }

    @Override
    public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
        // A completed load can still report no bitmap, which takes the same fallback as a failure.
        if (arg2 != null) {
            activity.splashImage.setBackgroundDrawable(new BitmapDrawable(arg2));
        } else {
            activity.bitmapUtils.setBackgroundImage(activity.splashImage, R.drawable.zshd_welcome);
        }
        activity.startCountdown();
    }

    @Override
    public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
        activity.bitmapUtils.setBackgroundImage(activity.splashImage, R.drawable.zshd_welcome);
        activity.startCountdown();
    }

    @Override
    public void onLoadingStarted(String arg0, View arg1) {
    }
}
