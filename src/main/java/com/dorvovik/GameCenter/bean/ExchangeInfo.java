/*
 * Parcelable holder for one exchange option, whose CREATOR is an ExchangeInfoCreator.
 */
package com.dorvovik.GameCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 兑换方式
 */
public class ExchangeInfo implements Parcelable {

	public static final Parcelable.Creator<ExchangeInfo> CREATOR = new ExchangeInfoCreator();

	public String id; // settleway_id

	public String perMoney; // settleway_permoney，话费兑换时为面额

	public String name; // settleway_name

	public String type; // settleway_type

	public String code;

	public String time;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes five strings in the order id, name, code, time, perMoney, and the reading side has to
	 * read them back in that same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(code);
		dest.writeString(time);
		dest.writeString(perMoney);
	}
}
