/*
 * Sorts pager item records by ascending position. For example, positions 2 and 7 compare as -5.
 */
package com.dorvovik.GameCenter.view;

import java.util.Comparator;

final class ItemIndexComparator implements Comparator<PagerItemInfo> {
	public int compareIndex(PagerItemInfo itemInfo0, PagerItemInfo itemInfo1) {
		return itemInfo0.position - itemInfo1.position;
	}

	@Override
	public int compare(PagerItemInfo itemInfo0, PagerItemInfo itemInfo1) {
		return compareIndex(itemInfo0, itemInfo1);
	}
}
