package com.bralefen.views.listview.grid;

import android.view.View;
import android.view.ViewGroup;

/**
 * What a GridAdapter subclass supplies: the items, their count and the columns per row.
 */
public interface GridDataSource {
	View getItemView(int position, View convertView, ViewGroup parent);

	int getColumnCount();

	int getItemCount();
}
