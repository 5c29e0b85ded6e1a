package com.dorvovik.GameCenter.view.pulltorefresh;

import android.view.View;

/**
 * Tells a pull from the start (down) apart from a pull from the end (up).
 */
public interface OnRefreshListener2<V extends View> {
	void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

	void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
}
