/*
 * Rebuilds PrepareLivingBean instances from a Parcel for Android's Parcelable machinery. Each
 * interface method delegates to a public helper that either calls the bean constructor or
 * allocates an array of the requested size.
 */
package com.bralefen.sdk.live.data;

import android.os.Parcel;
import android.os.Parcelable;

final class PrepareLivingBeanCreator implements Parcelable.Creator<PrepareLivingBean> {

	@Override
	public PrepareLivingBean createFromParcel(Parcel source) {
		return createBean(source);
	}

	public PrepareLivingBean createBean(Parcel source) {
		return new PrepareLivingBean(source);
	}

	@Override
	public PrepareLivingBean[] newArray(int size) {
		return newBeanArray(size);
	}

	public PrepareLivingBean[] newBeanArray(int size) {
		return new PrepareLivingBean[size];
	}
}
