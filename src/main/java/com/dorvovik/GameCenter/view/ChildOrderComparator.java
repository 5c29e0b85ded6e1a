/*
 * Sorts pager child views so that non-decor children come before decor children, and children
 * within each group by ascending childIndex from their layout params.
 */
package com.dorvovik.GameCenter.view;

import android.view.View;

import java.util.Comparator;

class ChildOrderComparator implements Comparator<View> {
	public int compareViews(View child0, View child1) {
		SourceViewPager.LayoutParams layoutParams0 = (SourceViewPager.LayoutParams) child0.getLayoutParams();
		SourceViewPager.LayoutParams layoutParams1 = (SourceViewPager.LayoutParams) child1.getLayoutParams();
		// Both children must carry SourceViewPager.LayoutParams or the cast throws. For example,
		// non-decor children with indexes 3 and 5 give -2, and a decor child against a non-decor
		// one gives 1 whatever the indexes.
		return layoutParams0.isDecor != layoutParams1.isDecor ? layoutParams0.isDecor ? 1 : -1
				: layoutParams0.childIndex - layoutParams1.childIndex;
	}

	@Override
	public int compare(View child0, View child1) {
		return compareViews(child0, child1);
	}
}
