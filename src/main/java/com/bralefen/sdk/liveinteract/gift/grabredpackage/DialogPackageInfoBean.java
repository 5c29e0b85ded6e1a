/*
 * Parcelable summary of one red packet that PacketInfoParser fills from a reply. PackageDialog
 * reads it back as its "packagedetail" argument to build the receiver list. The Parcel constructor
 * and writeToParcel must keep the same field order.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A red packet's details: its total, how many parts were taken of how many, and who took them.
 */
public class DialogPackageInfoBean implements Parcelable {
    public long total;
    public int count;
    public int received;
    /**
     * Starts empty rather than null, so a reply without a list still yields an empty loop.
     */
    public ArrayList<DialogPackageUser> users = new ArrayList<DialogPackageUser>();

    public static final Parcelable.Creator CREATOR = new DialogPackageInfoBeanCreator();

    public DialogPackageInfoBean() {
    }

    /**
     * Reads in writeToParcel's order: long, int, int, then the typed list. Moving one field on
     * only one side shifts every field after it.
     */
    DialogPackageInfoBean(Parcel in) {
        total = in.readLong();
        count = in.readInt();
        received = in.readInt();
        // The list's elements are read back with DialogPackageUser.CREATOR, so they must have been
        // written by writeTypedList.
        in.readTypedList(users, DialogPackageUser.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(total);
        dest.writeInt(count);
        dest.writeInt(received);
        dest.writeTypedList(users);
    }
}
