package com.bralefen.views.listview.sections;

import android.view.View;
import android.view.ViewGroup;

/**
 * What a SectionGridAdapter subclass supplies: computeHeaderCount full-width rows and
 * computeDataCount grid items, both indexed in the adapter's combined numbering.
 */
public interface SectionDataSource {
	View getItemView(int position, View convertView, ViewGroup parent);

	View getFullWidthView(int position, View convertView, ViewGroup parent);

	int getColumnCount();

	int computeHeaderCount();

	int computeDataCount();
}
