/*
 * Volley image listener for the gift page icon. A delivered bitmap becomes the icon's background,
 * while an error or a response without a bitmap falls back to the launcher icon through the
 * activity's image recycler.
 */
package com.dorvovik.GameCenter.activity;

import android.graphics.drawable.BitmapDrawable;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.zs.agame.mi.R;

class GiftImageLoadListener implements ImageLoader.ImageListener{
    final GiftDetailActivity parent;

    GiftImageLoadListener(GiftDetailActivity parent){
        this.parent =parent;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        parent.imageRecycler.setBackgroundImage(parent.iconImage, R.drawable.ic_launcher);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // Volley's ImageLoader may first call onResponse with a null bitmap while the request is
        // pending, so the launcher icon also serves as a placeholder.
        if (response.getBitmap() != null){
            parent.iconImage.setBackgroundDrawable(new BitmapDrawable(parent.getResources(), response.getBitmap()));
        } else {
            parent.imageRecycler.setBackgroundImage(parent.iconImage, R.drawable.ic_launcher);
        }
    }
}
