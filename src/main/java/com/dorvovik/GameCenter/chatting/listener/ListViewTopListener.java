package com.dorvovik.GameCenter.chatting.listener;

/**
 * Told by the pull-down view when its list is scrolled to the top.
 */
public interface ListViewTopListener {
	void onListViewTop();
}
