/*
 * Routes clicks on bottom tabs by scanning the tab view's array for the clicked view. The first
 * tab goes to the home callback. Any other tab is selected and shows the pager page one index
 * lower, so tab 2 opens page 1.
 */
package com.dorvovik.GameCenter.view;

import android.view.View;

public class BottomTabClickListener implements View.OnClickListener {
	final BottomTabView tabView;

	public BottomTabClickListener(BottomTabView tabView) {
		this.tabView = tabView;
	}

	@Override
	public void onClick(View view) {
		for (int tabIndex = 0; tabIndex < this.tabView.tabViews.length; ++tabIndex) {
			if (view == this.tabView.tabViews[tabIndex]) {
				if (tabIndex == 0) {
					this.tabView.tabClickListener.onHome();
				} else {
					this.tabView.selectTab(tabIndex);
					// the first tab is not backed by a page
					this.tabView.viewPager.selectPage(tabIndex - 1, false);
				}
			}
		}
	}
}
