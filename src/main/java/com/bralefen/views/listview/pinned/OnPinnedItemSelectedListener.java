/*
 * Selection callback for a sectioned list, reporting either a section header or an item by section
 * and in-section position.
 */
package com.bralefen.views.listview.pinned;

import android.view.View;
import android.widget.AdapterView;

public interface OnPinnedItemSelectedListener {
	public void onSectionSelected(AdapterView<?> adapterView, View view, int section, long id);
	public void onItemSelected(AdapterView<?> adapterView, View view, int section, int position, long id);
}
