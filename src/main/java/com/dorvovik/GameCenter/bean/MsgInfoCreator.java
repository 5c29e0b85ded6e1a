/*
 * Rebuilds MsgInfo objects from a Parcel and allocates MsgInfo arrays. It reads four strings and
 * then type and state as ints, and that order must match how the parcel was written.
 */
package com.dorvovik.GameCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class MsgInfoCreator implements Parcelable.Creator<MsgInfo> {

	@Override
	public MsgInfo createFromParcel(Parcel p) {
		return readMsgInfo(p);
	}

	public MsgInfo readMsgInfo(Parcel in) {
		MsgInfo mMsgInfo = new MsgInfo();
		mMsgInfo.setMsgId(in.readString());
		mMsgInfo.setTitle(in.readString());
		mMsgInfo.setContent(in.readString());
		mMsgInfo.setTime(in.readString());
		mMsgInfo.setType(in.readInt());
		mMsgInfo.setState(in.readInt());
		return mMsgInfo;
	}

	@Override
	public MsgInfo[] newArray(int size) {
		return newMsgInfoArray(size);
	}

	public MsgInfo[] newMsgInfoArray(int size) {
		return new MsgInfo[size];
	}

}
