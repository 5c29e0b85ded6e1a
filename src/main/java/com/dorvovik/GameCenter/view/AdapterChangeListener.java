/*
 * Package-private callback that receives both the previous and the new pager adapter when the
 * adapter is swapped.
 */
package com.dorvovik.GameCenter.view;

import android.support.v4.view.PagerAdapter;

interface AdapterChangeListener {
	void onAdapterChanged(PagerAdapter oldAdapter, PagerAdapter newAdapter);
}
