/*
 * Once it runs after layout, it passes the view pager's top offset to the gift list page.
 */
package com.dorvovik.GameCenter.fragment;

class TabScrollRunnable implements Runnable {
	final GiftTabFragment owner;

	TabScrollRunnable(GiftTabFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		int y=owner.viewPager.getTop();
		owner.giftFragment.setPosition(y);
	}
}
