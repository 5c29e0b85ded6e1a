/*
 * Rebuilds DialogPackageUser objects from a Parcel. createFromParcel hands the parcel to the
 * user's Parcel constructor, and newArray makes an empty array of the requested size, each through
 * a typed helper.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.os.Parcel;
import android.os.Parcelable;

final class DialogPackageUserCreator implements Parcelable.Creator {

	public DialogPackageUser createUser(Parcel parcel)
	{
		return new DialogPackageUser(parcel);
	}

	public DialogPackageUser[] createUserArray(int size)
	{
		return new DialogPackageUser[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return this.createUser(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return this.createUserArray(size);
	}
}
