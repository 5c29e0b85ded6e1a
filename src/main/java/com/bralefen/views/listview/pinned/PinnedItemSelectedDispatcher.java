/*
 * Turns the list's flat selection events into section-aware callbacks. The position loses the
 * list's header views and is mapped to a section and an in-section index. An index of -1, a
 * section header row, goes to onSectionSelected; any other goes to onItemSelected. Losing the
 * selection reports nothing.
 */
package com.bralefen.views.listview.pinned;

import android.view.View;
import android.widget.AdapterView;

class PinnedItemSelectedDispatcher implements AdapterView.OnItemSelectedListener {

	final PinnedHeaderRefreshListView listView;

	PinnedItemSelectedDispatcher(PinnedHeaderRefreshListView listView) {
		this.listView = listView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (listView.pinnedItemSelectedListener != null) {
			int relPos = position - listView.getHeaderViewsCount();
			int sectionPosition = listView.adapter.getSectionForPosition(relPos);
			int itemPosition = listView.adapter.getPositionInSection(relPos);
			if (itemPosition == -1) {
				listView.pinnedItemSelectedListener.onSectionSelected(parent, view, sectionPosition, id);
			} else {
				listView.pinnedItemSelectedListener.onItemSelected(parent, view, sectionPosition, itemPosition, id);
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parentView) {
	}
}
