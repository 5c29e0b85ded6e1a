/*
 * Turns the list's flat item clicks into section-aware callbacks. The position is made
 * adapter-relative by subtracting the list's header views, then mapped to a section and an
 * in-section index. An index of -1 marks a section header row and goes to onSectionClick instead
 * of onItemClick. Without a listener, clicks do nothing.
 */
package com.bralefen.views.listview.pinned;

import android.view.View;
import android.widget.AdapterView;

class PinnedItemClickDispatcher implements AdapterView.OnItemClickListener {

	final PinnedHeaderRefreshListView listView;

	PinnedItemClickDispatcher(PinnedHeaderRefreshListView listView) {
		this.listView = listView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (listView.pinnedItemClickListener != null) {
			int relPos = position - listView.getHeaderViewsCount();
			int sectionPosition = listView.adapter.getSectionForPosition(relPos);
			int itemPosition = listView.adapter.getPositionInSection(relPos);
			if (itemPosition == -1) {
				listView.pinnedItemClickListener.onSectionClick(parent, view, sectionPosition, id);
			} else {
				listView.pinnedItemClickListener.onItemClick(parent, view, sectionPosition, itemPosition, id);
			}
		}
	}
}
