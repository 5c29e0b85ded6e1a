/*
 * Page-change listener for the home banner pager that keeps the dot indicators in step with the
 * page being shown.
 */
package com.dorvovik.GameCenter.activity;

import android.support.v4.view.ViewPager;

import com.zs.agame.mi.R;

class HomePageListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;

    HomePageListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Only the dot at the selected position turns white and every other dot turns gray. For
        // example, position 2 of 4 dots makes dot 2 white and dots 0, 1 and 3 gray, and a position
        // past the last dot leaves every dot gray.
        for (int i = 0, len = activity.indicatorViews.length; i < len; i++) {
            if (position == i) {
                activity.indicatorViews[i].setBackgroundResource(R.drawable.shape_home_point_white);
            } else {
                activity.indicatorViews[i].setBackgroundResource(R.drawable.shape_home_point_gray);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
