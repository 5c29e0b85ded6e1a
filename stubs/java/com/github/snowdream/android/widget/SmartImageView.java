/*
 * Stand-in for the image view of the snowdream "smartimageview" library (no served artifact). The
 * app calls only its obfuscated a(url, null); the URL is loaded through the Universal Image Loader
 * that the app already initialises (BaseApplication).
 */
package com.github.snowdream.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SmartImageView extends ImageView {

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image at url; null options take the loader's defaults. */
    public void a(String url, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, this, options);
    }
}
