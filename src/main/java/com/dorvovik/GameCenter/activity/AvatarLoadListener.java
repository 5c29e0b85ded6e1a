/*
 * Puts the loaded avatar bitmap into the user-info screen's avatar view, or the launcher icon when
 * loading fails. Start and cancel events change nothing, so a cancelled load keeps whatever image
 * was showing.
 */
package com.dorvovik.GameCenter.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zs.agame.mi.R;

/**
 * 头像加载监听器
 */
class AvatarLoadListener implements ImageLoadingListener {
    private final UserInfoActivity activity;

    AvatarLoadListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        // The fallback icon is decoded from resources again on each failure rather than cached.
        activity.avatarImage.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher));
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        activity.avatarImage.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }
}
