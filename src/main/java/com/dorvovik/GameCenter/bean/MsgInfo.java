/*
 * Holds one message in private fields, writes it to a parcel and has it rebuilt by MsgInfoCreator.
 * Only title, content and time have getters, while msgId, from, type and state are set through
 * setters and read in this class only by writeToParcel, if at all.
 */
package com.dorvovik.GameCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息实体类
 */
public class MsgInfo implements Parcelable {

	public static final Parcelable.Creator<MsgInfo> CREATOR = new MsgInfoCreator();

	private String msgId;
	private String title;
	private String content;
	private String time;
	private String from;
	/**
	 * type and state are ints, unlike the string fields, so they go into the parcel through
	 * writeInt.
	 */
	private int type;
	private int state;

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Same order and types as MsgInfoCreator reads: four strings, then two ints.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(msgId);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeString(time);
		dest.writeInt(type);
		dest.writeInt(state);
	}
}
