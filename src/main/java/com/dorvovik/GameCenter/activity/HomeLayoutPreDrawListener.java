/*
 * Splits the home container's width into two equal columns once the container has been measured,
 * then removes itself so the work runs only once.
 */
package com.dorvovik.GameCenter.activity;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zs.agame.mi.R;

class HomeLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final HomeActivity parent;

    HomeLayoutPreDrawListener(HomeActivity parent) {
        this.parent = parent;
    }

    @Override
    public boolean onPreDraw() {
        // The listener is removed first, so later frames do not repeat the resize.
        parent.containerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        // E.g. a measured width of 728 and a dimen8 gap of 8 px give (728 - 8) / 2 = 360; integer
        // division drops an odd pixel.
        int itemWidth = (parent.containerLayout.getMeasuredWidth() - parent.getResources().getDimensionPixelSize(R.dimen.dimen8)) / 2;
        int childCount = parent.containerLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.containerLayout.getChildAt(i).getLayoutParams();
            params.width = itemWidth;
        }
        // Returning true lets the current frame draw.
        return true;
    }
}
