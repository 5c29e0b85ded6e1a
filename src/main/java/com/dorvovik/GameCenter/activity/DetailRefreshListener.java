/*
 * Adapts ActionListener to the detail activity by forwarding each onAction call to its onRefresh
 * method.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.view.ActionListener;

class DetailRefreshListener implements ActionListener {
	final GameDetailActivity parent;

	DetailRefreshListener(GameDetailActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onAction() {
		parent.onRefresh();
	}
}
