/*
 * Rebuilds ControlDBInfo objects from a Parcel through its protected constructor and sizes arrays
 * of them, serving as that class's CREATOR.
 */
package com.bralefen.sdk.hjbase.cloudcontrol.info;

import android.os.Parcel;
import android.os.Parcelable;

final class ControlDBInfoCreator implements Parcelable.Creator<ControlDBInfo> {

    @Override
    public ControlDBInfo createFromParcel(Parcel source) {
        return new ControlDBInfo(source);
    }

    @Override
    public ControlDBInfo[] newArray(int size) {
        return new ControlDBInfo[size];
    }
}
