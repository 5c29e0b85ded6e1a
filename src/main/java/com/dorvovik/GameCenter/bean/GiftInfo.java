/*
 * Holds one gift as public string fields, filled through setter calls and flattened into a parcel
 * so it can be passed on. Setter names differ from the field names: setUsage fills details,
 * setEndTime fills timeBar, setRemainCount fills validCount and setCode fills activeCode. The
 * parcel is read back by the creator in writing order.
 */
package com.dorvovik.GameCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 礼包信息（服务器礼包列表项，parser.BeanParser.parseGifts 填充）。
 * 写入 Parcel 的顺序与 GiftInfoCreator 读取的顺序一致。
 */
public class GiftInfo implements Parcelable {
	public static final Parcelable.Creator<GiftInfo> CREATOR = new GiftInfoCreator();

	public String id;
	public String name;
	public String gameId;
	public String gameName;
	public String icon;
	public String content;
	/** 使用方法（gift_details） */
	public String details;
	public String startTime;
	/** 有效期（timebar） */
	public String timeBar;
	public String activeCode;
	public String totalCount;
	/** 剩余数量（gift_validcount） */
	public String validCount;
	public String packageName;
	public String downUrl;
	/** 领取状态（gift_statue）：0 未领取，1 已领取 */
	public String status;
	public String isValid;
	/** 充值要求（gift_vip），"0" 为无要求 */
	public String vip;

	/**
	 * The setters are bare assignments with no checks, so null or empty values are stored as
	 * given.
	 */
	public void setGiftId(String id) {
		this.id = id;
	}

	public void setGiftName(String name) {
		this.name = name;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setGameIcon(String icon) {
		this.icon = icon;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUsage(String details) {
		this.details = details;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * timeBar is a free string, and no parsing or date check happens here.
	 */
	public void setEndTime(String timeBar) {
		this.timeBar = timeBar;
	}

	public void setCode(String activeCode) {
		this.activeCode = activeCode;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public void setRemainCount(String validCount) {
		this.validCount = validCount;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setDownloadUrl(String downUrl) {
		this.downUrl = downUrl;
	}

	public void setState(String status) {
		this.status = status;
	}

	public void setType(String status) {
		this.status = status;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// gameId, isValid and vip are not written, so they cannot travel through the parcel.
		out.writeString(id);
		out.writeString(name);
		out.writeString(gameName);
		out.writeString(icon);
		out.writeString(content);
		out.writeString(details);
		out.writeString(startTime);
		out.writeString(timeBar);
		out.writeString(activeCode);
		out.writeString(totalCount);
		out.writeString(validCount);
		out.writeString(packageName);
		out.writeString(downUrl);
		out.writeString(status);
		out.writeString(status);
	}
}
