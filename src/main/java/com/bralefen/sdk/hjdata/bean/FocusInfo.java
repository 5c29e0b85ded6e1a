package com.bralefen.sdk.hjdata.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A feed entry: the live, its author and its relay (channel and user sign); type 1 is a running
 * live. It is parcelled as its JSON text.
 */
public class FocusInfo implements Parcelable {
    private static final Gson gson = new Gson();

    public int type;
    public FeedInfo feed;
    public AuthorBean author;
    public RelayInfo relay;

    public static class RelayInfo {
        public String channel;
        public String usign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gson.toJson(this));
    }

    public static final Parcelable.Creator<FocusInfo> CREATOR = new Parcelable.Creator<FocusInfo>() {
        public FocusInfo createFromParcel(Parcel in) {
            return gson.fromJson(in.readString(), FocusInfo.class);
        }

        public FocusInfo[] newArray(int size) {
            return new FocusInfo[size];
        }
    };
}
