/*
 * Flattens sections into one list in which each section takes a header row followed by its items,
 * and maps flat positions back to a section and an in-section index. Subclasses supply the section
 * count, item counts, expanded flags and views. The final methods derive getCount, view types and
 * getView from these. Every derived value is cached lazily, so notifyDataSetChanged or
 * notifyDataSetInvalidated has to follow any data change so the caches are cleared before the list
 * queries again.
 */
package com.bralefen.views.listview.pinned;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class PinnedHeaderBaseAdapter extends BaseAdapter implements PinnedHeaderAdapter {

	/**
	 * -1 means not yet computed; counts are never negative, so any value of 0 or more is a cached
	 * result.
	 */
	private int cachedCount = -1;
	private int cachedSectionCount = -1;
	/**
	 * Caches keyed by flat position or by section index; clearCaches empties all of them.
	 */
	private SparseArray<Integer> positionToSection = null;
	private SparseArray<Integer> positionInSectionCache = null;
	private SparseArray<Integer> sectionItemCountCache = null;
	private SparseArray<Boolean> sectionHeaderFlagCache = null;
	/**
	 * One reusable pinned header view per header view type, used only when getViewTypeCount is not
	 * 2.
	 */
	private Map<Integer, View> headerViewCache = null;

	public PinnedHeaderBaseAdapter() {
		cachedCount = -1;
		cachedSectionCount = -1;
		positionToSection = new SparseArray<Integer>();
		positionInSectionCache = new SparseArray<Integer>();
		sectionItemCountCache = new SparseArray<Integer>();
		sectionHeaderFlagCache = new SparseArray<Boolean>();
		headerViewCache = new HashMap<Integer, View>();
	}
	
	private void clearCaches() {
		cachedCount = -1;
		cachedSectionCount = -1;
		positionToSection.clear();
		positionInSectionCache.clear();
		sectionItemCountCache.clear();
		sectionHeaderFlagCache.clear();
		headerViewCache.clear();
	}

	/**
	 * By default every item row is type 1 and every header type 0, matching the two types of
	 * getViewTypeCount. Any type a subclass returns has to stay below getViewTypeCount.
	 */
	public int getItemViewTypeInSection(int section, int position) {
		return 1;
	}

	@Override
	public int getSectionHeaderViewType(int section) {
		return 0;
	}

	// Pinned header view; with more than two view types one header view is kept per header view type
	@Override
	public final View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
		View headerView;
		if (getViewTypeCount() == 2) {
			headerView = getSectionView(section, convertView, parent);
		} else {
			int viewType = getSectionHeaderViewType(section);
			// A null convertView asks for a fresh view, which also replaces the view cached for
			// this type.
			if (convertView == null) {
				headerView = getSectionView(section, convertView, parent);
				headerViewCache.put(viewType, headerView);
			} else {
				// A non-null convertView is set aside and the view cached for this header type is
				// recycled instead, so a header of another type is never reused. The first view
				// built for a type is cached.
				View cachedView = headerViewCache.get(viewType);
				headerView = getSectionView(section, cachedView, parent);
				if (cachedView == null) {
					headerViewCache.put(viewType, headerView);
				}
			}
		}
		return headerView;
	}

	/**
	 * Walks the sections from the start. A section covers flat positions sectionStart to
	 * sectionStart plus its item count, the first being its header. With counts 2 and 3, section 0
	 * spans 0–2 and section 1 spans 3–6, so position 4 maps to section 1. Positions past the end
	 * return 0 and are not cached.
	 */
	@Override
	public final int getSectionForPosition(int position) {
		Integer result = positionToSection.get(position);
		if (result == null) {
			int sectionStart = 0;
			for (int section = 0; section < getSectionCount(); section++) {
				int sectionEnd = getItemCountInSection(section) + sectionStart;
				if (position >= sectionStart && position <= sectionEnd) {
					positionToSection.put(position, section);
					return section;
				}
				sectionStart = sectionEnd + 1;
			}
			return 0;
		}
		return result;
	}

	/**
	 * Same walk, returning the offset from the section's header minus one, so a header row gives
	 * -1 and the first item 0. With counts 2 and 3, position 4 gives 4 - 3 - 1 = 0. The
	 * dispatchers rely on -1 to tell header rows from items, and out-of-range positions return 0.
	 */
	@Override
	public final int getPositionInSection(int position) {
		Integer result = positionInSectionCache.get(position);
		if (result == null) {
			int sectionStart = 0;
			for (int i = 0; i < getSectionCount(); i++) {
				int sectionEnd = getItemCountInSection(i) + sectionStart;
				if (position >= sectionStart && position <= sectionEnd) {
					int positionInSection = position - sectionStart - 1;
					positionInSectionCache.put(position, positionInSection);
					return positionInSection;
				}
				sectionStart = sectionEnd + 1;
			}
			return 0;
		} else {
			return result;
		}
	}

	@Override
	public final boolean isSectionHeader(int position) {
		boolean result = false;
		Boolean flag = sectionHeaderFlagCache.get(position);
		// the cached flag is read but not used; the value is always recomputed
		if (flag != null) {
			flag.booleanValue();
		}

		int section = 0;
		// count holds the flat position of each section's header; once it passes position, no
		// later header can match.
		for (int count = 0; section < getSectionCount(); section++) {
			if (position == count) {
				result = true;
				break;
			}

			if (position < count) {
				break;
			}

			count += getItemCountInSection(section) + 1;
		}

		sectionHeaderFlagCache.put(position, result);

		return result;
	}

	/**
	 * One header row per section plus every item, so counts 2 and 3 give 7. Collapsed sections add
	 * only their header.
	 */
	@Override
	public final int getCount() {
		if (cachedCount >= 0) {
			return cachedCount;
		} else {
			int totalCount = 0;
			int sectionCount = getSectionCount();
			for (int i = 0; i < sectionCount; i++) {
				totalCount += getItemCountInSection(i);
			}
			totalCount += sectionCount;
			cachedCount = totalCount;
			return cachedCount;
		}
	}

	/**
	 * Rows carry no item object, and a row's id is its flat position.
	 */
	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Header rows take their section's header type; item rows are typed by section and in-section
	 * index.
	 */
	@Override
	public final int getItemViewType(int position) {
		if (isSectionHeader(position)) {
			int section = getSectionForPosition(position);
			return getSectionHeaderViewType(section);
		} else {
			int section = getSectionForPosition(position);
			int positionInSection = getPositionInSection(position);
			return getItemViewTypeInSection(section, positionInSection);
		}
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (isSectionHeader(position)) {
			return getSectionView(getSectionForPosition(position), convertView, parent);
		} else {
			return getRowView(getSectionForPosition(position), getPositionInSection(position), convertView, parent);
		}
	}

	/**
	 * The list row at position of a section: the item view itself here; a grid adapter puts
	 * several items in one row.
	 */
	public View getRowView(int section, int position, View convertView, ViewGroup parent) {
		return getItemView(section, position, convertView, parent);
	}

	/**
	 * One type for headers and one for items. When a subclass returns a different count,
	 * getSectionHeaderView switches to per-type caching.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Computed once by countSections and kept until the caches are cleared.
	 */
	public final int getSectionCount() {
		if (cachedSectionCount >= 0) {
			return cachedSectionCount;
		} else {
			cachedSectionCount = countSections();
			return cachedSectionCount;
		}
	}

	/**
	 * A collapsed section counts as empty, so only its header row shows. countItemsInSection is
	 * called only for expanded sections, and the result is cached per section.
	 */
	public final int getItemCountInSection(int section) {
		Integer count = sectionItemCountCache.get(section);
		if (count != null) {
			return count;
		} else {
			count = 0;
			if (isSectionExpanded(section)) {
				count = countItemsInSection(section);
			}
			sectionItemCountCache.put(section, count);
			return count;
		}
	}

	/**
	 * Caches are cleared before notifying, so the list's next requests are built from the new
	 * data.
	 */
	@Override
	public void notifyDataSetChanged() {
		clearCaches();
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		clearCaches();
		super.notifyDataSetInvalidated();
	}

}
