/*
 * Page-change listener for the image browser that stores the selected page and updates the
 * position label.
 */
package com.dorvovik.GameCenter.activity;

import android.support.v4.view.ViewPager;

class ImagePageListener implements ViewPager.OnPageChangeListener {
    final ImageBrowserActivity activity;

    ImagePageListener(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        // The label is one-based, and the + 1 happens before the text is joined because the
        // expression is evaluated left to right. For example, index 0 of 5 pictures shows "1/5".
        activity.positionText.setText(activity.currentPosition + 1 + "/" + activity.picCount);

    }
}
