package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The reply to a grab: errno 0 (got a part), 2901 (no such packet), 2902 (none left), 2903
 * (already got one), 2904 (expired); data.amount is the part got.
 */
public class DialolgGrabBean implements Parcelable {
    public int errno;
    public String errmsg;
    public Data data;

    public static class Data {
        public long amount;
    }

    public static final Parcelable.Creator CREATOR = new DialolgGrabBeanCreator();

    public DialolgGrabBean() {
    }

    DialolgGrabBean(Parcel in) {
        errno = in.readInt();
        errmsg = in.readString();
        if (in.readInt() == 1) {
            data = new Data();
            data.amount = in.readLong();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errno);
        dest.writeString(errmsg);
        dest.writeInt(data != null ? 1 : 0);
        if (data != null) {
            dest.writeLong(data.amount);
        }
    }
}
