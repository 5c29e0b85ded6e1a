/*
 * Combines full-width views and a grid of data items into one list. View type 0 is a full-width
 * view from getFullWidthView, and type 1 is a row of up to getColumnCount() item views from
 * getItemView. isHeaderFirst decides whether the block of full-width positions comes before or
 * after the grid rows. getDataPosition maps every list position into one shared index space, where
 * each full-width position takes one index and each grid row takes one index per column. Counts,
 * widths, margins, view types and mapped positions are cached lazily, and the notify methods reset
 * them all before notifying.
 */
package com.bralefen.views.listview.sections;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public abstract class SectionGridAdapter extends BaseAdapter implements SectionDataSource {
	private Context context = null;

	private int cachedCount = -1;
	private int cachedColumns = -1;
	private int cachedContentWidth = -1;
	private int cachedItemWidth = -1;
	private int cachedDataRowCount = -1;
	private int cachedHeaderCount = -1;
	private int cachedDataCount = -1;
	private int cachedLastRowItems = -1;
	private int cachedHorizontalMargin = -1;
	private int cachedBottomMargin = -1;
	/**
	 * Maps each list position to its view type: 0 for full-width, 1 for a grid row.
	 */
	private SparseArray<Integer> itemTypeCache = null;
	/**
	 * Maps each list position to the index getDataPosition computed for it.
	 */
	private SparseArray<Integer> positionCache = null;

	public SectionGridAdapter(Context context) {
		this.context = context;

		itemTypeCache = new SparseArray<Integer>();
		positionCache = new SparseArray<Integer>();
	}

	/**
	 * Positions outside the grid return 1; grid positions are first shifted to a row index within
	 * the grid.
	 */
	private int getRowItemCount(int position) {
		int rowCount = 1;
		boolean headerFirst = isHeaderFirst();
		// Grid rows occupy positions from H to H + R - 1 when headers come first, and from 0 to R
		// - 1 otherwise, where H is the header count and R the data row count.
		if ((headerFirst) ? position >= getHeaderCount() : position < getDataRowCount()) {
			position = (headerFirst) ? position - getHeaderCount() : position;
			if (position == getDataRowCount() - 1) {
				if (cachedLastRowItems == -1) {
					// Example: 10 data items in 4 columns give 3 rows, and the last row, row 2,
					// has 3 * 4 = 12 > 10, so it holds 10 - 8 = 2 items.
					if ((position + 1) * getColumns() > getDataCount()) {
						cachedLastRowItems = getDataCount() - getColumns() * position;
					} else {
						cachedLastRowItems = getColumns();
					}
				}

				rowCount = cachedLastRowItems;
			} else {
				rowCount = getColumns();
			}
		}

		return rowCount;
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

		if (column >= 1) {
			params.leftMargin = resolveHorizontalMargin();
		}

		// The bottom margin is set only when it is positive, so a resolved 0 leaves a reused
		// view's bottomMargin as it was.
		if (resolveBottomMargin() > 0) {
			params.bottomMargin = resolveBottomMargin();
		}

		view.setLayoutParams(params);
	}

	private void addRowViews(LinearLayout parent, int position, ViewGroup group) {
		int rowItemCount = getRowItemCount(position);
		for (int i = 0; i < rowItemCount; i++) {
			// Index i of a row is the row's mapped start index plus i.
			View convertView = getItemView(getDataPosition(position) + i, null, group);
			setItemLayoutParams(convertView, i);
			parent.addView(convertView);
		}
	}

	// Maps a list position to the index of its first item in the combined header and grid data
	private int getDataPosition(int position) {
		Integer pos = positionCache.get(position);
		if (pos != null) {
			return pos;
		} else {
			int virtualPosition;
			if (isHeaderFirst()) {
				if (position < getHeaderCount()) {
					virtualPosition = position;
				} else {
					// Example: with 2 headers and 3 columns, position 4 is grid row 2, so it maps
					// to (4 - 2) * 3 + 2 = 8.
					virtualPosition = (position - getHeaderCount()) * getColumns() + getHeaderCount();
				}
			} else {
				if (position < getDataRowCount()) {
					virtualPosition = position * getColumns();
				} else {
					// Example: 7 data items make 3 rows, so position 4 is the second trailing
					// full-width position and maps to 7 + (4 - 3) = 8.
					virtualPosition = getDataCount() + (position - getDataRowCount());
				}
			}

			positionCache.put(position, virtualPosition);
			return virtualPosition;
		}
	}

	private void clearCaches() {
		cachedCount = -1;
		cachedColumns = -1;
		cachedContentWidth = -1;
		cachedItemWidth = -1;
		cachedDataRowCount = -1;
		cachedHeaderCount = -1;
		cachedDataCount = -1;
		cachedLastRowItems = -1;
		cachedHorizontalMargin = -1;
		cachedBottomMargin = -1;
		itemTypeCache.clear();
		positionCache.clear();
	}

	private int resolveBottomMargin() {
		if (cachedBottomMargin == -1) {
			cachedBottomMargin = getDefaultBottomMargin();
		}

		return cachedBottomMargin;
	}

	private int resolveHorizontalMargin() {
		if (cachedHorizontalMargin == -1) {
			cachedHorizontalMargin = getDefaultHorizontalMargin();
		}

		return cachedHorizontalMargin;
	}

	private int getColumns() {
		if (cachedColumns == -1) {
			cachedColumns = getColumnCount();
		}

		return cachedColumns;
	}

	private int getHeaderCount() {
		if (cachedHeaderCount == -1) {
			cachedHeaderCount = computeHeaderCount();
		}

		return cachedHeaderCount;
	}

	private int getDataCount() {
		if (cachedDataCount == -1) {
			cachedDataCount = computeDataCount();
		}

		return cachedDataCount;
	}

	private int getDataRowCount() {
		if (cachedDataRowCount == -1) {
			// Ceiling division: 7 items in 3 columns give 3 rows.
			cachedDataRowCount = getDataCount() / getColumns() + ((getDataCount() % getColumns()) > 0 ? 1 : 0);
		}

		return cachedDataRowCount;
	}

	public int getDefaultBottomMargin() {
		return 0;
	}

	public int getDefaultHorizontalMargin() {
		return 0;
	}

	public int getLeftPadding() {
		return 0;
	}

	public int getRightPadding() {
		return 0;
	}

	@Override
	public int getCount() {
		if (cachedCount == -1) {
			// The list length is the header count plus the grid row count, not the number of data
			// items.
			cachedCount = getHeaderCount() + getDataRowCount();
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
		Integer type = itemTypeCache.get(position);
		if (type != null) {
			return type;
		} else {
			if (isHeaderFirst()) {
				// Types must stay within 0 and 1 to match getViewTypeCount.
				type = position < getHeaderCount() ? 0 : 1;
			} else {
				type = position < getDataRowCount() ? 1 : 0;
			}

			itemTypeCache.put(position, type);
			return type;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		if (type == 0) {
			// A full-width view receives its mapped index, not the raw list position.
			convertView = getFullWidthView(getDataPosition(position), convertView, parent);
		} else if (type == 1) {
			if (convertView == null) {
				LinearLayout group = new LinearLayout(context);
				convertView = group;

				// The row uses AbsListView.LayoutParams because it is a direct child of the list.
				group.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				addRowViews(group, position, parent);
			} else {
				int itemCount = getRowItemCount(position);
				LinearLayout group = (LinearLayout) convertView;
				// A recycled row with a different child count is rebuilt; otherwise each child is
				// rebound and put back at its index.
				if (group.getChildCount() != itemCount) {
					group.removeAllViews();
					addRowViews(group, position, parent);
				} else {
					for (int i = 0; i < itemCount; i++) {
						View view = getItemView(getDataPosition(position) + i, group.getChildAt(i), parent);
						setItemLayoutParams(view, i);
						group.removeViewAt(i);
						group.addView(view, i);
					}
				}
			}
		}

		return convertView;
	}

	@Override
	public final int getViewTypeCount() {
		// Two view types let the list recycle full-width views and row views separately.
		return 2;
	}

	public int getScreenWidth() {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public int getItemWidth() {
		if (cachedItemWidth == -1) {
			// The item width splits the screen width, minus paddings and (columns - 1) margins,
			// evenly across columns, with the remainder dropped.
			cachedItemWidth = (getScreenWidth() - getLeftPadding() - getRightPadding() - resolveHorizontalMargin() * (getColumns() - 1)) / getColumns();
		}

		return cachedItemWidth;
	}

	public int getContentWidth() {
		if (cachedContentWidth == -1) {
			// The content width is the screen width minus paddings only, with no column margins
			// subtracted.
			cachedContentWidth = getScreenWidth() - getLeftPadding() - getRightPadding();
		}

		return cachedContentWidth;
	}

	/**
	 * Returning false moves the full-width positions after the grid rows, which changes the
	 * results of getDataPosition, getRowItemCount and getItemViewType.
	 */
	public boolean isHeaderFirst() {
		return true;
	}

	@Override
	public void notifyDataSetChanged() {
		// Every cache, including the per-position type and index maps, is cleared before observers
		// are notified.
		clearCaches();
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		clearCaches();
		super.notifyDataSetInvalidated();
	}
}
