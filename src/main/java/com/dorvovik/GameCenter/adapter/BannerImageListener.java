/*
 * Image-loading callback that puts the finished bitmap on the ImageView it was built with.
 */
package com.dorvovik.GameCenter.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Puts a loaded banner image into its page.
 */
class BannerImageListener extends SimpleImageLoadingListener
{

    final BannerPagerAdapter owner;
    final ImageView view;

    BannerImageListener(BannerPagerAdapter adapter, ImageView view)
    {
        owner = adapter;
        this.view = view;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
        // Uses the stored view, not the view the loader passes in, so the bitmap lands on this
        // page's ImageView.
        this.view.setImageBitmap(loadedImage);
    }
}
