package com.dorvovik.GameCenter.view;

/**
 * Halfway from page 2 to page 3, onPageScrolled gets currPosition 2 and currOffset 0.5.
 */
public interface PageChangeListener {
	/**
	 * 
	 * @param state
	 *            The new scroll state.
	 */
	void onPageScrollStateChanged(int state);

	/**
	 * 
	 * @param currPosition
	 *            Position index of the first page currently being displayed.
	 *            Page position+1 will be visible if currOffset is nonzero.
	 * @param currOffset
	 *            Value from [0, 1) indicating the offset from the page at
	 *            position.
	 * @param offsetPixels
	 *            Value in pixels indicating the offset from position.
	 */
	void onPageScrolled(int currPosition, float currOffset, int offsetPixels);

	/**
	 * 
	 * @param position
	 *            Position index of the new selected page.
	 */
	void onPageSelected(int position);
}
