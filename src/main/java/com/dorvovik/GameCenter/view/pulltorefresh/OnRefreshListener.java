package com.dorvovik.GameCenter.view.pulltorefresh;

import android.view.View;

/**
 * Called when the list is pulled (or set refreshing) from either end.
 */
public interface OnRefreshListener<V extends View> {
	void onRefresh(PullToRefreshBase<V> refreshView);
}
