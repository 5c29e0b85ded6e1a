/*
 * Page listener for the main pager that marks the discover fragment as shown once page 1 is
 * selected.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.view.PageChangeListener;

class MainPagerListener implements PageChangeListener {
    final MainActivity activity;

    MainPagerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only page 1 sets pageShown, and nothing here clears it, so it stays true after the user
        // leaves that page.
        if (position == 1) {
            activity.discoverFragment.pageShown = true;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
