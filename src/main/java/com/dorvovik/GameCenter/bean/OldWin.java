/*
 * Parcelable record of one past win, whose public fields are handled in the same order by the
 * Parcel constructor and by writeToParcel: int id, then five strings, then int number.
 */
package com.dorvovik.GameCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 往期中奖信息
 */
public class OldWin implements Parcelable {

	public static final Parcelable.Creator<OldWin> CREATOR = new OldWinCreator();

	public int id; // 夺宝id

	public String inName; // 商品名称

	public String winNumber; // 中奖号码

	public String winAccountId; // 获奖用户

	public String inNo; // 期号

	public String inIcon; // 商品图标

	public int number; // 购买次数

	public OldWin() {
	}

	/**
	 * This constructor is package-private, so only code in this package can rebuild an instance
	 * from a parcel. Any change to this read order must be matched in writeToParcel.
	 */
	OldWin(Parcel in) {
		id = in.readInt();
		inName = in.readString();
		winNumber = in.readString();
		winAccountId = in.readString();
		inNo = in.readString();
		inIcon = in.readString();
		number = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(inName);
		dest.writeString(winNumber);
		dest.writeString(winAccountId);
		dest.writeString(inNo);
		dest.writeString(inIcon);
		dest.writeInt(number);
	}
}
