/*
 * Parcelable creator for OldWin. It passes the Parcel to OldWin's own Parcel constructor, so the
 * field order is kept there, and it also allocates OldWin arrays.
 */
package com.dorvovik.GameCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class OldWinCreator implements Parcelable.Creator<OldWin> {

	@Override
	public OldWin createFromParcel(Parcel p) {
		return readOldWin(p);
	}

	public OldWin readOldWin(Parcel in) {
		OldWin mOldWin = new OldWin(in);
		return mOldWin;
	}

	@Override
	public OldWin[] newArray(int size) {
		return newOldWinArray(size);
	}

	public OldWin[] newOldWinArray(int size) {
		return new OldWin[size];
	}

}
