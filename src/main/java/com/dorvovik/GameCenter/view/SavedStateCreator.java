/*
 * Parcel creator callbacks for the pager's saved state. They rebuild a SavedState from a parcel
 * using the given class loader and allocate typed arrays of the requested size.
 */
package com.dorvovik.GameCenter.view;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<SourceViewPager.SavedState> {
	@Override
	public SourceViewPager.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
		return new SourceViewPager.SavedState(parcel, loader);
	}

	@Override
	public SourceViewPager.SavedState[] newArray(int size) {
		return new SourceViewPager.SavedState[size];
	}
}
