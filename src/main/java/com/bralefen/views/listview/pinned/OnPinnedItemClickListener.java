/*
 * Tap callback for a sectioned list, split into section header taps and item taps with in-section
 * positions.
 */
package com.bralefen.views.listview.pinned;

import android.view.View;
import android.widget.AdapterView;

public interface OnPinnedItemClickListener {
	public void onSectionClick(AdapterView<?> adapterView, View view, int position, long id);
	public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);
}
