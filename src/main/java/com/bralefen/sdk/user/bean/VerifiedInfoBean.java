/*
 * Carries a user's real-name verification details as a Parcelable, with one String per field; the
 * fields match modifyVerifiedInfo's parameters except code.
 */
package com.bralefen.sdk.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The real-name details a user submits for verification.
 */
public class VerifiedInfoBean implements Parcelable {
    public String nickname;
    public String signature;
    public String realname;
    public String hide_realname;
    public String credentials;
    public String hide_credentials;
    public String mobile;

    public VerifiedInfoBean() {
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them; adding or moving a
     * field means changing both, or later fields receive the wrong values.
     */
    protected VerifiedInfoBean(Parcel in) {
        nickname = in.readString();
        signature = in.readString();
        realname = in.readString();
        hide_realname = in.readString();
        credentials = in.readString();
        hide_credentials = in.readString();
        mobile = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(signature);
        dest.writeString(realname);
        dest.writeString(hide_realname);
        dest.writeString(credentials);
        dest.writeString(hide_credentials);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        // 0 means none of the fields are file descriptors.
        return 0;
    }

    /**
     * CREATOR is the static field that the Android Parcelable contract requires to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<VerifiedInfoBean> CREATOR = new Parcelable.Creator<VerifiedInfoBean>() {
        public VerifiedInfoBean createFromParcel(Parcel in) {
            return new VerifiedInfoBean(in);
        }

        public VerifiedInfoBean[] newArray(int size) {
            return new VerifiedInfoBean[size];
        }
    };
}
