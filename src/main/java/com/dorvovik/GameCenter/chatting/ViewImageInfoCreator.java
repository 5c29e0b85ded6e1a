/*
 * Lets Android's Parcel machinery recreate ViewImageInfo objects: each read goes to the parcel
 * constructor, and newArray supplies a typed array of the size asked for.
 */
package com.dorvovik.GameCenter.chatting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ViewImageInfo written by its writeToParcel.
 */
class ViewImageInfoCreator implements Parcelable.Creator<ViewImageInfo> {
	@Override
	public ViewImageInfo createFromParcel(Parcel parcel) {
		return new ViewImageInfo(parcel);
	}

	@Override
	public ViewImageInfo[] newArray(int size) {
		return new ViewImageInfo[size];
	}
}
