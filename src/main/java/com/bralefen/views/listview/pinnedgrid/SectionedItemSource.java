package com.bralefen.views.listview.pinnedgrid;

import android.view.View;
import android.view.ViewGroup;

/**
 * A sectioned grid: each section's items are laid out getColumnCount to a list row.
 */
public interface SectionedItemSource {
	/**
	 * One grid cell: position counts the items within the section.
	 */
	View getItemView(int section, int position, View convertView, ViewGroup parent);

	int getColumnCount();

	int computeSectionItemCount(int section);

	int getRowCount(int section);

	Object getItem2(int section, int position);
}
