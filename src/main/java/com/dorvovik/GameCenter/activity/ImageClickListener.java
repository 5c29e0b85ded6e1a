/*
 * Opens the image browser at the tapped screenshot. Each listener remembers its own position; a
 * click writes that position and the activity's imageUrls into the extras bundle, then opens
 * ImageBrowserActivity with a zoom animation.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class ImageClickListener implements View.OnClickListener{
    final GameDetailActivity parent;
    private int position;

    public ImageClickListener(GameDetailActivity activity, int position){
        this.parent = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // extras belongs to the activity and is shared by all listeners, so each click overwrites
        // the previous position.
        parent.extras.putInt("position", position);
        parent.extras.putStringArray("picUrls", parent.imageUrls);
        parent.openActivityWithBundleAnim(ImageBrowserActivity.class, parent.extras,
                R.anim.zoom_enter, 0);
    }
}
