/*
 * Supplies the goods detail page's introduction images to a list view, one row per URL in
 * introImages.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

class GoodsImageAdapter extends BaseAdapter {
    final GoodsDetailsActivity parent;

    GoodsImageAdapter(GoodsDetailsActivity parent) {
        super();
        this.parent = parent;
    }

    @Override
    public int getCount() {
        // A null array gives zero rows rather than an exception.
        return parent.introImages == null? 0 : parent.introImages.length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or stable ids are provided, so callers must index introImages by
        // position themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Builds a new layout and image view on every call, ignoring the recycled view; the
        // ViewGroup parameter shadows the field, hence this.parent. The -1 and -2 sizes are full
        // width and wrap height.
        LinearLayout layout = new LinearLayout(this.parent.activity);
        ImageView image = new ImageView(this.parent.activity);
        image.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.parent.imageLoader.displayImage(this.parent.introImages[position], image, this.parent.displayOptions);
        layout.addView(image);
        return layout;
    }
}
