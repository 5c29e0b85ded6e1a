/*
 * Runs one delayed header-refresh finish: it drops any other queued post of itself, then passes
 * the stored success flag to the list view's finishHeaderRefresh.
 */
package com.bralefen.views.listview;

class DelayedHeaderFinish implements Runnable {
    final RefreshListView listView;
    final boolean success;

    DelayedHeaderFinish(RefreshListView listView, boolean success) {
        this.listView = listView;
        this.success = success;
    }

    @Override
    public void run() {
        listView.handler.removeCallbacks(this);
        listView.finishHeaderRefresh(success);
    }
}
