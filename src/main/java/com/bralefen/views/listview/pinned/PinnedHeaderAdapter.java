package com.bralefen.views.listview.pinned;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter of PinnedHeaderRefreshListView: list positions map to sections, each section being a
 * header row followed by its rows. The last five methods are what a subclass of
 * PinnedHeaderBaseAdapter supplies.
 */
public interface PinnedHeaderAdapter {
	View getSectionHeaderView(int section, View convertView, ViewGroup parent);

	int getSectionHeaderViewType(int section);

	int getSectionForPosition(int position);

	/**
	 * -1 for a section header row.
	 */
	int getPositionInSection(int position);

	boolean isSectionHeader(int position);

	int getCount();

	int countSections();

	int countItemsInSection(int section);

	boolean isSectionExpanded(int section);

	View getSectionView(int section, View convertView, ViewGroup parent);

	View getItemView(int section, int position, View convertView, ViewGroup parent);
}
