/*
 * Thin static wrappers over the ImageLoader singleton, which must already have been initialised
 * with a configuration. Overloads without explicit options use HJImageDownloader.OPTIONS_DEFAULT,
 * whose placeholder is the main background drawable.
 */
package com.bralefen.sdk.imageloader;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageHelper {

    public static void displayImage(String imageUrl, ImageView imageView) {
        ImageLoader.getInstance().displayImage(imageUrl, imageView, getDefaultOption());
    }

    public static DisplayImageOptions getDefaultOption() {
        // Returns the shared instance, so changes to the default options affect every caller.
        return HJImageDownloader.OPTIONS_DEFAULT;
    }

    public static void displayImage(String imageUrl, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
    }

    public static void displayImage(String imageUrl, ImageView imageView, DisplayImageOptions options,
            ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(imageUrl, imageView, options, listener);
    }

    public static void displayImage(String imageUrl, ImageView imageView, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(imageUrl, imageView, getDefaultOption(), listener);
    }

    /**
     * Loads without an ImageView: the target size and progress listener are null, and the bitmap
     * reaches only the given listener.
     */
    public static void loadImage(String url, DisplayImageOptions options, ImageLoadingListener listener){
        ImageLoader.getInstance().loadImage(url, null, options, listener, null);
    }
}
