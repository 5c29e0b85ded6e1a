/*
 * Retry action for GiftMineFragment: each onAction reloads its data through loadData.
 */
package com.dorvovik.GameCenter.fragment;

import com.dorvovik.GameCenter.view.ActionListener;

class GameTabRefreshListener implements ActionListener {
	final GiftMineFragment host;

	GameTabRefreshListener(GiftMineFragment host) {
		this.host = host;
	}

	@Override
	public void onAction() {
		host.loadData();
	}
}
