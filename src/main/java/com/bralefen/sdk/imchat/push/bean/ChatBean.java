/*
 * Decodes one pushed message from JSON with a shared Gson and carries it across Parcel boundaries
 * as that same JSON text, so fromJson, toString, writeToParcel and CREATOR all go through one
 * string form. Fields missing from the JSON keep their Java defaults, 0 or null.
 */
package com.bralefen.sdk.imchat.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * One live-room message (comment, praise, gift, red packet, member change ...), as the room's
 * push channel delivers it. type tells the kind; roomId the live it belongs to.
 */
public class ChatBean implements Parcelable {
    private static final Gson gson = new Gson();

    public int type;
    public int action;
    public String roomId;
    public String liveid;
    public String text;
    public String subAction;
    public AuthorBean anchorBean;
    public AuthorBean sender;
    public AuthorBean receiver;
    public List<AuthorBean> audiences;
    public String audience_describe;
    public int giftComment;
    public GiftInfo giftInfo;
    public RedBean redBean;
    public long receiver_income_p;
    public long receiverBalance;
    public int memberCount;
    public int watches;
    public int total;
    public int num;

    public static class GiftInfo {
        public String giftid;
        public String giftname;
        public long amount;
        public String pic;

        /**
         * Returns pic as is, so the animation picture and the plain picture come from the same
         * field.
         */
        public String getAnimPic() {
            return pic;
        }
    }

    public static class RedBean {
        public int type;
        public String tsId;
    }

    /**
     * Malformed JSON makes Gson throw instead of returning a partial object.
     */
    public static ChatBean fromJson(String json) {
        return gson.fromJson(json, ChatBean.class);
    }

    @Override
    public String toString() {
        return gson.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object is written as a single string and flags are ignored, so
        // createFromParcel must read back exactly one string.
        dest.writeString(gson.toJson(this));
    }

    public static final Parcelable.Creator<ChatBean> CREATOR = new Parcelable.Creator<ChatBean>() {
        public ChatBean createFromParcel(Parcel in) {
            // Reverses writeToParcel by parsing the one JSON string it wrote.
            return gson.fromJson(in.readString(), ChatBean.class);
        }

        public ChatBean[] newArray(int size) {
            return new ChatBean[size];
        }
    };
}
