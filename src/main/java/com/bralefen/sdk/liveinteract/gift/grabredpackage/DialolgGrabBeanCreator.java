/*
 * Rebuilds DialolgGrabBean objects from a Parcel. createFromParcel delegates to the bean's Parcel
 * constructor and newArray to an empty array of the given size, each through a typed helper
 * method.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.os.Parcel;
import android.os.Parcelable;

final class DialolgGrabBeanCreator implements Parcelable.Creator {
	public DialolgGrabBean createGrabBean(Parcel parcel) {
		return new DialolgGrabBean(parcel);
	}

	public DialolgGrabBean[] createGrabBeanArray(int count) {
		return new DialolgGrabBean[count];
	}

	@Override
	public Object createFromParcel(Parcel parcel)

	{
		return this.createGrabBean(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return this.createGrabBeanArray(size);
	}
}
