/*
 * Turns the list's flat long presses into section-aware callbacks. The position loses the list's
 * header views, is mapped to a section and an in-section index, and -1 sends it to
 * onSectionLongClick. It returns true whenever a listener is set, whatever the listener returns,
 * and false otherwise.
 */
package com.bralefen.views.listview.pinned;

import android.view.View;
import android.widget.AdapterView;

class PinnedItemLongClickDispatcher implements AdapterView.OnItemLongClickListener {

	final PinnedHeaderRefreshListView listView;

	PinnedItemLongClickDispatcher(PinnedHeaderRefreshListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		boolean retval = false;
		if (listView.pinnedItemLongClickListener != null) {
			int relPos = position - listView.getHeaderViewsCount();
			int sectionPosition = listView.adapter.getSectionForPosition(relPos);
			int itemPosition = listView.adapter.getPositionInSection(relPos);
			if (itemPosition == -1) {
				listView.pinnedItemLongClickListener.onSectionLongClick(parent, view, sectionPosition, id);
			} else {
				listView.pinnedItemLongClickListener.onItemLongClick(parent, view, sectionPosition, itemPosition, id);
			}
			retval = true;
		}
		return retval;
	}

}
