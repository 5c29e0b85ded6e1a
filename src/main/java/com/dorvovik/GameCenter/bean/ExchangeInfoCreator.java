/*
 * Rebuilds ExchangeInfo objects from a Parcel by reading five strings in a fixed order, and
 * allocates typed arrays during unparcelling. createFromParcel and newArray only forward to the
 * named helpers.
 */
package com.dorvovik.GameCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ExchangeInfoCreator implements Parcelable.Creator<ExchangeInfo> {

	@Override
	public ExchangeInfo createFromParcel(Parcel p) {
		return readExchangeInfo(p);
	}

	/**
	 * Reads five strings: id, name, code, time, perMoney.
	 */
	public ExchangeInfo readExchangeInfo(Parcel in) {
		// Parcel values carry no names, so these reads must follow the order the parcel was
		// written in; one swap shifts every later value into the wrong field.
		ExchangeInfo mExchangeInfo = new ExchangeInfo();
		mExchangeInfo.id = in.readString();
		mExchangeInfo.name = in.readString();
		mExchangeInfo.code = in.readString();
		mExchangeInfo.time = in.readString();
		mExchangeInfo.perMoney = in.readString();
		return mExchangeInfo;
	}

	@Override
	public ExchangeInfo[] newArray(int size) {
		return newExchangeInfoArray(size);
	}

	public ExchangeInfo[] newExchangeInfoArray(int size) {
		return new ExchangeInfo[size];
	}

}
