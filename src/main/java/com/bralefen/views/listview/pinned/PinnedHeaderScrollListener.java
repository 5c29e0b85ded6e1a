/*
 * Scroll listener that keeps the list's pinned header in step with the first visible row. On each
 * scroll it first forwards the event to any outside listener. It then picks the section of the top
 * row, updates the header through animateScrollBack and works out headerOffset from the section
 * header rows on screen. It writes the list's package fields directly.
 */
package com.bralefen.views.listview.pinned;

import android.view.View;
import android.widget.AbsListView;

class PinnedHeaderScrollListener implements AbsListView.OnScrollListener {

	final PinnedHeaderRefreshListView listView;

	PinnedHeaderScrollListener(PinnedHeaderRefreshListView listView) {
		this.listView = listView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (listView.externalScrollListener != null) {
			listView.externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}

		if (listView.adapter != null && listView.adapter.getCount() != 0 && listView.pinned == true
				&& firstVisibleItem >= listView.getHeaderViewsCount()) {
			// Positions past the list's own header views, such as the refresh header, are turned
			// into adapter positions.
			int adjPosition = firstVisibleItem - listView.getHeaderViewsCount();
			int sectionPosition = listView.adapter.getSectionForPosition(adjPosition);
			int position = listView.adapter.getSectionHeaderViewType(sectionPosition);
			listView.animateScrollBack(position, sectionPosition);
			listView.headerOffset = 0;
			for (int itemIdx = adjPosition; itemIdx < adjPosition + visibleItemCount; itemIdx++) {
				if (listView.adapter.isSectionHeader(itemIdx)) {
					// The child index is itemIdx - adjPosition because the first child is the
					// first visible row.
					View headerView = listView.getChildAt(itemIdx - adjPosition);
					float offset = headerView.getTop();
					float headerHeight = listView.headerView.getMeasuredHeight();
					// A header row at or above the top is covered by the pinned copy.
					if (offset <= 0) {
						if (listView.headerTranslucent == true) {
							headerView.setVisibility(View.INVISIBLE);
						}
						listView.invalidate();
					} else {
						if (listView.headerTranslucent == true) {
							headerView.setVisibility(View.VISIBLE);
						}
						// When a following header row comes within the pinned header's height, the
						// pinned copy moves up by the overlap. With both 40 high and the row's top
						// at 25, headerOffset is 25 - 40 = -15.
						if (headerHeight >= offset && offset > 0) {
							listView.headerOffset = offset - headerView.getHeight();
							listView.invalidate();
						}
					}
				}
			}
		} else {
			// With no data, pinning off, or the list's own header views at the top, the pinned
			// header is dropped and hidden rows are shown again.
			listView.headerView = null;
			listView.headerOffset = 0;
			if (listView.headerTranslucent == true) {
				for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
					View view2 = listView.getChildAt(i - firstVisibleItem);
					if (view2 != null) {
						view2.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (listView.externalScrollListener != null) {
			listView.externalScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

}
