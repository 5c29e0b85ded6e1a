/*
 * Carries a stream's cover path, title, topic id and end time between Android components through a
 * Parcel. The constructor reads the fields in the same order that writeToParcel writes them
 * (string, string, int, long), and CREATOR routes unparcelling to that constructor. Changing one
 * order without the other misreads every field after the change. equals and hashCode use all four
 * fields and compare strings in a way that tolerates null.
 */
package com.bralefen.sdk.live.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepareLivingBean implements Parcelable {

	public static final Parcelable.Creator<PrepareLivingBean> CREATOR = new PrepareLivingBeanCreator();

	private String coverPath;
	private String title;
	private int topicId;
	private long endTime;

	/**
	 * This is the only declared constructor and it is package-private, so code outside the package
	 * gets instances only by reading a Parcel through CREATOR.
	 */
	PrepareLivingBean(Parcel source) {
		this.coverPath = source.readString();
		this.title = source.readString();
		this.topicId = source.readInt();
		this.endTime = source.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Because the classes are compared with getClass, a subclass instance never equals a plain
		// PrepareLivingBean.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		PrepareLivingBean that = (PrepareLivingBean) o;

		if (topicId != that.topicId) {
			return false;
		}
		return endTime == that.endTime
				&& (coverPath != null ? coverPath.equals(that.coverPath) : that.coverPath == null)
				&& (title != null ? title.equals(that.title) : that.title == null);

	}

	public String getCoverPath() {
		return coverPath;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getTitle() {
		return title;
	}

	public int getTopicId() {
		return topicId;
	}

	@Override
	public int hashCode() {
		int result = coverPath != null ? coverPath.hashCode() : 0;
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + topicId;
		// Folds the 64-bit endTime into 32 bits by XORing its high half into its low half, the
		// same result as Long.hashCode.
		result = 31 * result + (int) (endTime ^ (endTime >>> 32));
		return result;
	}

	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	@Override
	public String toString() {
		return "PrepareLivingBean{" +
				"coverPath='" + coverPath + '\'' +
				", title='" + title + '\'' +
				", topicId=" + topicId +
				", endTime=" + endTime +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(coverPath);
		dest.writeString(title);
		dest.writeInt(topicId);
		dest.writeLong(endTime);
	}
}
