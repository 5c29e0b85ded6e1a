/*
 * Exposes a SourceViewPager to accessibility services. Events and node info report the pager's
 * class name and whether it can scroll, and scroll events also carry the item count and current
 * item. Scroll forward and backward actions move the current item by one. The delegate reads the
 * pager's adapter and currentItem fields directly, so every report reflects the pager's state at
 * the moment of the call.
 */
package com.dorvovik.GameCenter.view;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityRecordCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {
	final SourceViewPager pager;

	PagerAccessibilityDelegate(SourceViewPager viewPager) {
		this.pager = viewPager;
	}

	/**
	 * Only an adapter with two or more pages counts as scrollable. A null adapter or a single page
	 * reports false.
	 */
	private boolean isScrollable() {
		return this.pager.adapter != null && this.pager.adapter.getCount() > 1;
	}

	@Override
	public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(host, event);
		event.setClassName(SourceViewPager.class.getName());
		AccessibilityRecordCompat record = AccessibilityEventCompat.asRecord(event);
		record.setScrollable(isScrollable());
		// Item count and indexes are filled in only for scroll events, and only when an adapter
		// exists, because getCount would fail on a null adapter.
		if (event.getEventType() == AccessibilityEventCompat.TYPE_VIEW_SCROLLED && this.pager.adapter != null) {
			record.setItemCount(this.pager.adapter.getCount());
			// From and to index are both the current item, so the event describes one visible
			// page.
			record.setFromIndex(this.pager.currentItem);
			record.setToIndex(this.pager.currentItem);
		}
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
		super.onInitializeAccessibilityNodeInfo(host, info);
		info.setClassName(SourceViewPager.class.getName());
		info.setScrollable(isScrollable());
		if (this.pager.canScrollHorizontally(1)) {
			info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
		}
		if (this.pager.canScrollHorizontally(-1)) {
			info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
		}
	}

	@Override
	public boolean performAccessibilityAction(View host, int action, Bundle args) {
		// The superclass gets the first chance to handle the action, and only actions it leaves
		// unhandled reach the scroll cases below.
		if (super.performAccessibilityAction(host, action, args)) {
			return true;
		}
		switch (action) {
		case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD:
			// Returning false when the pager cannot move tells the accessibility framework that
			// the action was not performed, and the current item is left unchanged.
			if (!this.pager.canScrollHorizontally(1)) {
				return false;
			}
			this.pager.setCurrentItem(this.pager.currentItem + 1);
			return true;
		case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD:
			if (!this.pager.canScrollHorizontally(-1)) {
				return false;
			}
			this.pager.setCurrentItem(this.pager.currentItem + -1);
			return true;
		default:
			return false;
		}
	}
}
