/*
 * Resets the pager's scroll state to 0, then repopulates its pages, in that order.
 */
package com.dorvovik.GameCenter.view;

class PagerScrollResetRunnable implements Runnable {
	final SourceViewPager pager;

	PagerScrollResetRunnable(SourceViewPager viewPager) {
		this.pager = viewPager;
	}

	@Override
	public void run() {
		this.pager.setScrollState(0);
		this.pager.populate();
	}
}
