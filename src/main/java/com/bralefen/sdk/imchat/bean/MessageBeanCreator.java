/*
 * Builds MessageBean instances from a Parcel through its protected Parcel constructor, and empty
 * MessageBean arrays of a requested size.
 */
package com.bralefen.sdk.imchat.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageBeanCreator implements Parcelable.Creator<MessageBean> {

    @Override
    public MessageBean createFromParcel(Parcel in) {
        return new MessageBean(in);
    }

    @Override
    public MessageBean[] newArray(int size) {
        return new MessageBean[size];
    }
}
