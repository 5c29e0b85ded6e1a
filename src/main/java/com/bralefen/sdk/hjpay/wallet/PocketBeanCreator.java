/*
 * Builds PocketBean instances from a Parcel through its Parcel constructor, and empty PocketBean
 * arrays of a requested size.
 */
package com.bralefen.sdk.hjpay.wallet;

import android.os.Parcel;
import android.os.Parcelable;

final class PocketBeanCreator implements Parcelable.Creator<PocketBean> {

    @Override
    public PocketBean createFromParcel(Parcel in) {
        return new PocketBean(in);
    }

    @Override
    public PocketBean[] newArray(int size) {
        return new PocketBean[size];
    }
}
