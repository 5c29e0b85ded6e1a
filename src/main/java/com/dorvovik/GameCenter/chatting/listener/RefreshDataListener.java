package com.dorvovik.GameCenter.chatting.listener;

/**
 * Asked by the pull-down view for older messages.
 */
public interface RefreshDataListener {
	void onRefresh();
}
