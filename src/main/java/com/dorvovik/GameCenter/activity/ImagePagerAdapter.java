/*
 * Pager adapter for the image browser that pages through image views the activity already holds,
 * one per picture URL. Each page it adds loads its image from the matching URL and closes the
 * browser when tapped.
 */
package com.dorvovik.GameCenter.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.dorvovik.GameCenter.util.Logger2;

class ImagePagerAdapter  extends PagerAdapter {

    final ImageBrowserActivity activity;

    public ImagePagerAdapter(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {

        return activity.picCount;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;

    }

    @Override
    public Object instantiateItem(View container, int position) {

        ViewPager vp = ((ViewPager) container);

        // No views are created here, so imageViews must hold at least picCount views, in the same
        // order as picUrls.
        ImageView iv = (ImageView) activity.imageViews.get(position);

        activity.imageLoader.displayImage(activity.picUrls[position], iv, activity.displayOptions);

        iv.setOnClickListener(new ImageBrowserCloseListener(this));
        vp.addView(iv);
        return iv;

    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(activity.imageViews.get(position));
        Logger2.logConsole("destory item= position=" + position);
    }
}
