/*
 * Long-press callback for a sectioned list, with one method for section headers and one for items
 * by section and position.
 */
package com.bralefen.views.listview.pinned;

import android.view.View;
import android.widget.AdapterView;

public interface OnPinnedItemLongClickListener {
	public boolean onSectionLongClick(AdapterView<?> adapterView, View view, int section, long id);
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int section, int position, long id);
}
