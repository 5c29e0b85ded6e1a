/*
 * Turns a flat list of items into a list of grid rows. Each list position is one horizontal
 * LinearLayout holding up to getColumnCount() item views, which the subclass supplies through
 * getItemView. Row count, column count, item count, margins, last-row size and item width are
 * computed lazily from the GridDataSource callbacks and kept in fields that use -1 to mean "not
 * yet computed". notifyDataSetChanged and notifyDataSetInvalidated reset every cache before
 * notifying, so the data-source values are read again afterwards.
 */
package com.bralefen.views.listview.grid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public abstract class GridAdapter extends BaseAdapter implements GridDataSource {
	private Context context = null;

	/**
	 * Each cache field holds -1 until it is first read, and clearCaches puts it back to -1.
	 */
	private int cachedCount = -1;
	private int cachedItemCount = -1;
	private int cachedColumns = -1;
	private int cachedItemWidth = -1;
	private int cachedLastRowCount = -1;
	private int cachedHorizontalMargin = -1;
	private int cachedBottomMargin = -1;

	public GridAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Every row holds the full column count except the last, which gets the remainder; for
	 * example, 7 items in 3 columns give 3 rows, and row 2 holds 7 - 3 * 2 = 1 item.
	 */
	private int getRowItemCount(int position) {
		int rowItemCount = getColumns();
		if (position == getCount() - 1) {
			if (cachedLastRowCount == -1) {
				if ((position + 1) * getColumns() > getTotalItems()) {
					cachedLastRowCount = getTotalItems() - getColumns() * position;
				} else {
					cachedLastRowCount = getColumns();
				}
			}

			rowItemCount = cachedLastRowCount;
		}

		return rowItemCount;
	}

	private void setItemLayoutParams(View view, int column) {
		// The view's existing params must be LinearLayout.LayoutParams or null, or this cast
		// throws.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
		if (params == null) {
			params = new LinearLayout.LayoutParams(getItemWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
		} else {
			params.width = getItemWidth();
		}

		// Only columns after the first get the horizontal margin, so gaps fall between cells and
		// not at the row's left edge.
		if (column > 0) {
			params.leftMargin = resolveHorizontalMargin();
		}

		params.bottomMargin = resolveBottomMargin();

		view.setLayoutParams(params);
	}

	private void addRowViews(LinearLayout parent, int position, ViewGroup group) {
		int rowItemCount = getRowItemCount(position);
		for (int i = 0; i < rowItemCount; i++) {
			// Item index is row times columns plus the column, so with 3 columns, row 2 starts at
			// item 6.
			View convertView = getItemView(position * getColumns() + i, null, group);
			setItemLayoutParams(convertView, i);
			parent.addView(convertView);
		}
	}

	private void clearCaches() {
		cachedCount = -1;
		cachedColumns = -1;
		cachedItemCount = -1;
		cachedItemWidth = -1;
		cachedHorizontalMargin = -1;
		cachedBottomMargin = -1;
		cachedLastRowCount = -1;
	}

	private int resolveBottomMargin() {
		if (cachedBottomMargin == -1) {
			cachedBottomMargin = getBottomMargin();
		}

		return cachedBottomMargin;
	}

	private int resolveHorizontalMargin() {
		if (cachedHorizontalMargin == -1) {
			cachedHorizontalMargin = getHorizontalMargin();
		}

		return cachedHorizontalMargin;
	}

	private int getColumns() {
		if (cachedColumns == -1) {
			cachedColumns = getColumnCount();
		}

		return cachedColumns;
	}

	private int getTotalItems() {
		if (cachedItemCount == -1) {
			cachedItemCount = getItemCount();
		}

		return cachedItemCount;
	}

	public int getScreenWidth() {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public final int getItemWidth() {
		if (cachedItemWidth == -1) {
			// The screen width, minus both paddings and the (columns - 1) gaps, is split evenly,
			// and integer division drops the remainder. Example: 1080 px, no padding, 3 columns
			// and a 12 px margin give (1080 - 24) / 3 = 352.
			cachedItemWidth = (getScreenWidth() - getLeftPadding() - getRightPadding() - resolveHorizontalMargin() * (getColumns() - 1)) / getColumns();
		}

		return cachedItemWidth;
	}

	public int getBottomMargin() {
		return 0;
	}

	public int getHorizontalMargin() {
		return 0;
	}

	public int getLeftPadding() {
		return 0;
	}

	public int getRightPadding() {
		return 0;
	}

	@Override
	public final int getCount() {
		if (cachedCount == -1) {
			// Ceiling division turns items into rows: 7 items in 3 columns give 2 + 1 = 3 rows,
			// and 0 items give 0 rows.
			cachedCount = getTotalItems() / getColumns() + ((getTotalItems() % getColumns()) > 0 ? 1 : 0);
		}

		return cachedCount;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LinearLayout group = new LinearLayout(context);
			convertView = group;

			// The row uses AbsListView.LayoutParams because it is a direct child of the list.
			group.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			addRowViews(group, position, parent);
		} else {
			int itemCount = getRowItemCount(position);
			LinearLayout group = (LinearLayout) convertView;
			// A recycled row whose child count differs, such as one reused for a shorter last row,
			// is rebuilt. Otherwise each child goes back to getItemView to be rebound in place.
			if (group.getChildCount() != itemCount) {
				group.removeAllViews();
				addRowViews(group, position, parent);
			} else {
				for (int i = 0; i < itemCount; i++) {
					View view = getItemView(position * getColumns() + i, group.getChildAt(i), parent);
					setItemLayoutParams(view, i);
					// Child i is replaced with whatever getItemView returned, which may be a
					// different view from the one passed in.
					group.removeViewAt(i);
					group.addView(view, i);
				}
			}
		}

		return convertView;
	}

	@Override
	public final int getViewTypeCount() {
		return super.getViewTypeCount();
	}

	@Override
	public void notifyDataSetChanged() {
		// Caches are cleared before observers are told, so anything reacting to the change reads
		// fresh counts and widths.
		clearCaches();
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		clearCaches();
		super.notifyDataSetInvalidated();
	}
}
