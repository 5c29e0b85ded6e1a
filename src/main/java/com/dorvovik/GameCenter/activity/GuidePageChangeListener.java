/*
 * Watches the guide ViewPager. When the last page (index pageCount - 1) is selected, it attaches
 * the enter listener to that page's view; the scroll callbacks do nothing.
 */
package com.dorvovik.GameCenter.activity;

import android.support.v4.view.ViewPager;

/**
 * 新手引导界面滑动监听，滑动到最后一张时，绑定点击进入事件
 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final SplashActivity activity;

    GuidePageChangeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == activity.pageCount - 1) {
            // The child is looked up by the selected position. With 3 pages, selecting page 2
            // binds the child at index 2, and earlier pages get no click listener here.
            activity.viewPager.getChildAt(position)
                    .setOnClickListener(new GuideEnterClickListener(this));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
