/*
 * Forwards both data-change and invalidation notices to the pager's dataSetChanged, so the two
 * events cause the same refresh.
 */
package com.dorvovik.GameCenter.view;

import android.database.DataSetObserver;

class PagerDataSetObserver extends DataSetObserver {
	final SourceViewPager pager;

	PagerDataSetObserver(SourceViewPager viewPager) {
		this.pager = viewPager;
	}

	@Override
	public void onChanged() {
		this.pager.dataSetChanged();
	}

	@Override
	public void onInvalidated() {
		this.pager.dataSetChanged();
	}
}
