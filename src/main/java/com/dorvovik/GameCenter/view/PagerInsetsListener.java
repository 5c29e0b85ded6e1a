/*
 * Applies window insets to the pager, dispatches them to each child, and returns the smallest
 * inset per side that any child left. The pager therefore passes on only what no child consumed.
 * One Rect is overwritten on every call.
 */
package com.dorvovik.GameCenter.view;

import android.graphics.Rect;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

class PagerInsetsListener implements OnApplyWindowInsetsListener {
	final SourceViewPager pager;
	private final Rect insets;

	PagerInsetsListener(SourceViewPager viewPager) {
		this.pager = viewPager;
		this.insets = new Rect();
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
		// The pager's own handling runs first. If it consumes the insets, children receive nothing
		// and the result is returned as is.
		WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, originalInsets);
		if (!applied.isConsumed()) {
			Rect lastInsets = this.insets;
			lastInsets.left = applied.getSystemWindowInsetLeft();
			lastInsets.top = applied.getSystemWindowInsetTop();
			lastInsets.right = applied.getSystemWindowInsetRight();
			lastInsets.bottom = applied.getSystemWindowInsetBottom();
			int childCount = this.pager.getChildCount();
			for (int childIndex = 0; childIndex < childCount; ++childIndex) {
				WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.pager.getChildAt(childIndex),
						applied);
				// Takes the minimum per side across all children. For example, a top of 48 with
				// children returning 48 and 0 yields 0. With no children, the values from applied
				// pass through unchanged.
				lastInsets.left = Math.min(childInsets.getSystemWindowInsetLeft(), lastInsets.left);
				lastInsets.top = Math.min(childInsets.getSystemWindowInsetTop(), lastInsets.top);
				lastInsets.right = Math.min(childInsets.getSystemWindowInsetRight(), lastInsets.right);
				lastInsets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), lastInsets.bottom);
			}
			// The combined minimums replace the system window insets in the object returned to the
			// caller.
			applied = applied.replaceSystemWindowInsets(lastInsets.left, lastInsets.top, lastInsets.right,
					lastInsets.bottom);
		}
		return applied;
	}
}
