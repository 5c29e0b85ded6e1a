package com.bralefen.views.listview.header;

/**
 * Hooks called by AbsRefreshHeader.setState, one per state change.
 */
public interface ListHeader {
	void onReady();

	void onRefreshStart();

	void onRefreshFromReady();

	void onNormalFromReady();

	void onSuccess();

	void onFailed();

	void onNormalFromRefresh();

	void onNormalFromSuccess();

	void onNormalFromFailed();
}
