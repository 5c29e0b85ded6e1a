/*
 * Builds WalletBean instances from a Parcel through its Parcel constructor, and empty WalletBean
 * arrays of a requested size.
 */
package com.bralefen.sdk.hjpay.wallet;

import android.os.Parcel;
import android.os.Parcelable;

final class WalletBeanCreator implements Parcelable.Creator<WalletBean> {

    @Override
    public WalletBean createFromParcel(Parcel in) {
        return new WalletBean(in);
    }

    @Override
    public WalletBean[] newArray(int size) {
        return new WalletBean[size];
    }
}
