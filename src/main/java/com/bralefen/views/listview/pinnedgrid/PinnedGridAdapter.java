/*
 * Lays out each section of a pinned-header list as a grid. The superclass sees each section as a
 * run of rows, and each row is a LinearLayout of up to getColumnCount() item views from
 * getItemView(section, index, ...). Per-section item counts, row counts and per-row chunk sizes
 * are memoized in SparseArrays and a String-keyed map, while column count, item width and margins
 * sit in fields marked -1 until computed. countItemsInSection reports rows rather than items, so
 * the superclass asks for one row view per grid row. Both notify methods clear every cache first,
 * so changed section data is recomputed.
 */
package com.bralefen.views.listview.pinnedgrid;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.bralefen.views.listview.pinned.PinnedHeaderBaseAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class PinnedGridAdapter extends PinnedHeaderBaseAdapter implements SectionedItemSource {
	private Context context = null;

	private int cachedColumns = -1;
	private int cachedItemWidth = -1;
	private int cachedHorizontalMargin = -1;
	private int cachedBottomMargin = -1;
	/**
	 * Memoized computeSectionItemCount results, keyed by section.
	 */
	private SparseArray<Integer> sectionItemCounts = null;
	private SparseArray<Integer> sectionRowCounts = null;
	/**
	 * Row sizes keyed by "section-row" strings, for example "2-0" for row 0 of section 2.
	 */
	private Map<String, Integer> chunkSizes = null;
	
	public PinnedGridAdapter(Context context) {
		this.context = context;

		chunkSizes = new HashMap<String, Integer>();
		sectionItemCounts = new SparseArray<Integer>();
		sectionRowCounts = new SparseArray<Integer>();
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

		// The bottom margin is written only when it is positive; with a resolved value of 0, a
		// reused params object keeps whatever bottomMargin it already had.
		if (resolveBottomMargin() > 0) {
			params.bottomMargin = resolveBottomMargin();
		}

		view.setLayoutParams(params);
	}

	private void addRowViews(LinearLayout parent, int section, int position, ViewGroup group) {
		int chunkSize = getChunkSize(section, position);
		for (int i = 0; i < chunkSize; i++) {
			// The index is counted within the section: row times columns plus the column.
			View convertView = getItemView(section, position * getColumns() + i, null, group);
			setItemLayoutParams(convertView, i);
			parent.addView(convertView);
		}
	}

	// Number of items in the given row of a section, cached under "section-row"
	private int getChunkSize(int section, int position) {
		Integer size = chunkSizes.get(section + "-" + position);
		if (size != null) {
			return size;
		}

		int chunkSize;
		// Example: a section of 5 items in 2 columns, row 2: (2 + 1) * 2 = 6 > 5, so the chunk is
		// 5 - 4 = 1.
		if ((position + 1) * getColumns() > getSectionItemCount(section)) {
			chunkSize = getSectionItemCount(section) - getColumns() * position;
		} else {
			chunkSize = getColumns();
		}

		chunkSizes.put(section + "-" + position, chunkSize);
		return chunkSize;
	}

	private int getSectionItemCount(int section) {
		Integer itemCount = sectionItemCounts.get(section);
		if (itemCount != null) {
			return itemCount;
		} else {
			// Each section's count is asked for once and then reused until the caches are cleared.
			itemCount = computeSectionItemCount(section);
			sectionItemCounts.put(section, itemCount);
			return itemCount;
		}
	}

	private void clearCaches2() {
		cachedColumns = -1;
		cachedItemWidth = -1;
		chunkSizes.clear();
		sectionItemCounts.clear();
		sectionRowCounts.clear();
		cachedHorizontalMargin = -1;
		cachedBottomMargin = -1;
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

	@Override
	public final int getRowCount(int section) {
		Integer rowCount = sectionRowCounts.get(section);
		if (rowCount != null) {
			return rowCount;
		} else {
			// Ceiling division: 5 items in 2 columns give 2 + 1 = 3 rows.
			rowCount = getSectionItemCount(section) / getColumns() + (getSectionItemCount(section) % getColumns() > 0 ? 1 : 0);
			sectionRowCounts.put(section, rowCount);
			return rowCount;
		}
	}

	/**
	 * The list counts grid rows, not items.
	 */
	@Override
	public int countItemsInSection(int section) {
		return getRowCount(section);
	}

	@Override
	public View getRowView(int section, int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LinearLayout group = new LinearLayout(context);
			convertView = group;

			// The row uses AbsListView.LayoutParams because it is a direct child of the list.
			group.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			addRowViews(group, section, position, parent);
		} else {
			int chunkSize = getChunkSize(section, position);
			LinearLayout group = (LinearLayout) convertView;
			// A recycled row with a different child count is emptied and rebuilt; otherwise its
			// children are rebound in place.
			if (group.getChildCount() != chunkSize) {
				group.removeAllViews();
				addRowViews(group, section, position, parent);
			} else {
				for (int i = 0; i < chunkSize; i++) {
					View view = getItemView(section, position * getColumns() + i, group.getChildAt(i), parent);
					setItemLayoutParams(view, i);
					// Child i is replaced with the view getItemView returned, which may differ
					// from the one passed in.
					group.removeViewAt(i);
					group.addView(view, i);
				}
			}
		}

		return convertView;
	}

	@Override
	public final Object getItem2(int section, int position) {
		return null;
	}

	public int getScreenWidth() {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public final int getItemWidth() {
		if (cachedItemWidth == -1) {
			// The item width is the screen width minus paddings and (columns - 1) margins, divided
			// by the column count, with the remainder dropped.
			cachedItemWidth = (getScreenWidth() - getLeftPadding() - getRightPadding() - resolveHorizontalMargin() * (getColumns() - 1)) / getColumns();
		}

		return cachedItemWidth;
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
	public void notifyDataSetChanged() {
		// The section caches must be emptied before observers are notified, or row counts for
		// changed sections stay stale.
		clearCaches2();
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		clearCaches2();
		super.notifyDataSetInvalidated();
	}
}
