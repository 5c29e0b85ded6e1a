/*
 * Rebuilds GiftInfo objects from a Parcel through their setters, reading fifteen strings in a
 * fixed sequence, and allocates GiftInfo arrays. The Parcelable.Creator methods simply forward to
 * the named helpers.
 */
package com.dorvovik.GameCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GiftInfoCreator implements Parcelable.Creator<GiftInfo> {

	@Override
	public GiftInfo createFromParcel(Parcel p) {
		return readGiftInfo(p);
	}

	public GiftInfo readGiftInfo(Parcel in) {
		// Every value is read as a string, counts and state included. The sequence must mirror how
		// the parcel was written; reading one field out of order pushes all later values into the
		// wrong setters.
		GiftInfo mGiftInfo = new GiftInfo();
		mGiftInfo.setGiftId(in.readString());
		mGiftInfo.setGiftName(in.readString());
		mGiftInfo.setGameName(in.readString());
		mGiftInfo.setGameIcon(in.readString());
		mGiftInfo.setContent(in.readString());
		mGiftInfo.setUsage(in.readString());
		mGiftInfo.setStartTime(in.readString());
		mGiftInfo.setEndTime(in.readString());
		mGiftInfo.setCode(in.readString());
		mGiftInfo.setTotalCount(in.readString());
		mGiftInfo.setRemainCount(in.readString());
		mGiftInfo.setPackageName(in.readString());
		mGiftInfo.setDownloadUrl(in.readString());
		mGiftInfo.setState(in.readString());
		mGiftInfo.setType(in.readString());
		return mGiftInfo;
	}

	@Override
	public GiftInfo[] newArray(int size) {
		return newGiftInfoArray(size);
	}

	public GiftInfo[] newGiftInfoArray(int size) {
		return new GiftInfo[size];
	}

}
