package com.dorvovik.GameCenter.view.pulltorefresh.internal;

import android.view.View;

/**
 * Implemented by a refreshable list that takes an empty view from its pull-to-refresh host.
 */
public interface EmptyViewHost {
	void setEmptyView(View emptyView);

	void setEmptyViewInternal(View view);
}
