/*
 * Gives the header a parallax offset as the scroll view scrolls, but only while zoom and parallax
 * are both enabled.
 */
package com.midevik;

import android.util.Log;
import android.widget.ScrollView;

/**
 * 滚动监听
 */
class ScrollViewListener implements ScrollChangedListener {

    final PullToZoomScrollViewEx mideVik;

    ScrollViewListener(PullToZoomScrollViewEx mideVik) {
        this.mideVik = mideVik;
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        if (mideVik.isZoomEnabled() && mideVik.isParallax()) {
            Log.d(PullToZoomScrollViewEx.TAG, "onScrollChanged --> getScrollY() = " + ((ScrollView) mideVik.rootView).getScrollY());
            // The shrink of the header below its resting height, plus the scroll offset, measures
            // how far the header has been pushed up.
            float heightDiff = mideVik.headerHeight - mideVik.headerContainer.getBottom();
            float f = heightDiff + ((ScrollView) mideVik.rootView).getScrollY();
            Log.d(PullToZoomScrollViewEx.TAG, "onScrollChanged --> f = " + f);

            // 头部随滚动做视差偏移
            if ((f > 0.0F) && (f < mideVik.headerHeight)) {
                // Shifts the header content by 65% of f against the scroll, so f = 200 gives
                // scrollTo(0, -130).
                mideVik.headerContainer.scrollTo(0, -(int) (f * 0.65D));
            } else if (mideVik.headerContainer.getScrollY() != 0) {
                mideVik.headerContainer.scrollTo(0, 0);
            }
        }
    }
}
