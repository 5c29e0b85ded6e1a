/*
 * Moves the home banner pager to the page number carried in each message's what field. Messages
 * that arrive while the pager is not visible are ignored.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HomeBannerHandler extends Handler {
    final HomeActivity parent;

    HomeBannerHandler(HomeActivity parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void handleMessage(Message message) {
        if (parent.adViewPager.getVisibility() == View.VISIBLE) {
            parent.adViewPager.setCurrentItem(message.what);
        }
    }
}
