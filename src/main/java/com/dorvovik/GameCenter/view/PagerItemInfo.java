/*
 * Mutable record for one pager page: adapter item, position, scrolling flag, width factor and
 * offset.
 */
package com.dorvovik.GameCenter.view;

class PagerItemInfo {
	Object item;
	int position;
	boolean scrolling;
	float widthFactor;
	float offset;
}
