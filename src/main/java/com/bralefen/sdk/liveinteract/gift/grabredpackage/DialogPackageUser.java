/*
 * Parcelable record of one receiver of a red packet, as listed in DialogPackageInfoBean.users; the
 * constructor and writeToParcel keep one field order.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user who got part of a red packet.
 */
public class DialogPackageUser implements Parcelable {
    public String uid;
    public String nickname;
    public String icon;
    public long amount;

    public static final Parcelable.Creator CREATOR = new DialogPackageUserCreator();

    public DialogPackageUser() {
    }

    /**
     * Four fields in writeToParcel's order: three strings, then the amount as a long.
     */
    DialogPackageUser(Parcel in) {
        uid = in.readString();
        nickname = in.readString();
        icon = in.readString();
        amount = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(icon);
        dest.writeLong(amount);
    }
}
