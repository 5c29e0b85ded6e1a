/*
 * Hides a finished refresh header: it marks the list view HEADER_REFRESH_TO_HIDDEN, then animates
 * the header from its visible height down to zero.
 */
package com.bralefen.views.listview;

class HeaderHideRunnable implements Runnable {
    final RefreshListView listView;

    HeaderHideRunnable(RefreshListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        // Removes any other queued post of this same instance, so one finish leads to one hide
        // animation.
        listView.handler.removeCallbacks(this);
        listView.refreshState = RefreshState.HEADER_REFRESH_TO_HIDDEN;
        // The scroll distance is the negative of the current height, so the animation ends at 0.
        // computeScroll clamps each frame at 0 in this state.
        listView.animateScrollBack(listView.header.getVisiableHeight(), -listView.header.getVisiableHeight());
    }
}
