/*
 * Rebuilds DialogPackageInfoBean objects from a Parcel for Android's Parcelable machinery.
 * createFromParcel passes the parcel to the bean's Parcel constructor, and newArray returns a
 * sized array whose slots are all null, both through typed helpers.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.os.Parcel;
import android.os.Parcelable;

final class DialogPackageInfoBeanCreator implements Parcelable.Creator {
		public DialogPackageInfoBean createBean(Parcel parcel) {
			return new DialogPackageInfoBean(parcel);
		}

		public DialogPackageInfoBean[] createBeanArray(int size) {
			return new DialogPackageInfoBean[size];
		}

		/**
		 * The Creator is raw, so this returns Object, and callers receive the bean untyped.
		 */
		@Override
		public Object createFromParcel(Parcel parcel)
		{
			return this.createBean(parcel);
		}

		@Override
		public Object[] newArray(int size)
		{
			return this.createBeanArray(size);
		}
	}
