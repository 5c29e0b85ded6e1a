package com.bralefen.sdk.hjdata.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

    /**
     * What the play screen opens the live with.
     */
    public Bundle getContentBundle() {
        Bundle bundle = new Bundle();
        if (feed != null) {
            bundle.putString("sn", feed.sn);
            bundle.putString("liveId", feed.relateid);
            bundle.putString("background", feed.image);
            bundle.putString("content", feed.title);
        }
        if (relay != null) {
            bundle.putString("channel", relay.channel);
            bundle.putString("usign", relay.usign);
        }
        return bundle;
    }

    /**
     * The entries of the list whose live already stands earlier in it.
     */
    public static List<FocusInfo> getRedundancy(List<FocusInfo> list) {
        List<FocusInfo> redundant = new ArrayList<FocusInfo>();
        Set<String> seen = new HashSet<String>();
        for (FocusInfo info : list) {
            String id = info.feed != null ? info.feed.relateid : null;
            if (id != null && !seen.add(id)) {
                redundant.add(info);
            }
        }
        return redundant;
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
