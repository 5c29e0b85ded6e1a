package com.bralefen.views.listview.footer;

/**
 * Hooks called by AbsFooter.setState, one per state change.
 */
public interface ListFooter {
	void showRefreshing();

	void showNoMoreText();

	void showNormalText();

	void showNoMoreAfterRefresh();

	void resetTipsFromNoMore();

	void showRefreshingFromNoMore();
}
