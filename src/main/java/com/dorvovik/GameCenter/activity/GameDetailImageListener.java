/*
 * Sets an image as a view's background on the game detail screen. A Volley error or a response
 * with no bitmap falls back to ic_launcher through imageRecycler. Otherwise the bitmap is wrapped
 * in a BitmapDrawable using the activity's resources.
 */
package com.dorvovik.GameCenter.activity;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.zs.agame.mi.R;

class GameDetailImageListener implements ImageLoader.ImageListener {

    final GameDetailActivity activity;
    final ImageView imageView;

    GameDetailImageListener(GameDetailActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.imageRecycler.setBackgroundImage(imageView, R.drawable.ic_launcher);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // Volley's ImageLoader can first call this immediately with no bitmap when the image is
        // not cached, which briefly shows the fallback.
        if (response.getBitmap() != null)
            imageView.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), response.getBitmap()));
        else
            activity.imageRecycler.setBackgroundImage(imageView, R.drawable.ic_launcher);
    }

}
