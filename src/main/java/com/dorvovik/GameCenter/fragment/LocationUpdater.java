/*
 * Computes the category button's offset by adding its own left and top to its parent's.
 * categoryCount also adds the status bar height, and PopupClickListener places the popup from
 * these values.
 */
package com.dorvovik.GameCenter.fragment;

import android.widget.RelativeLayout;

import com.dorvovik.GameCenter.util.AppUtils;

class LocationUpdater implements Runnable {
    final GameTabFragment owner;

    LocationUpdater(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void run() {
        RelativeLayout parent = (RelativeLayout) this.owner.categoryButton.getParent();
        this.owner.categoryPage = parent.getLeft() + this.owner.categoryButton.getLeft();
        this.owner.categoryCount = (parent.getTop() + this.owner.categoryButton.getTop()) + AppUtils.getStatusBarHeight();
    }
}
