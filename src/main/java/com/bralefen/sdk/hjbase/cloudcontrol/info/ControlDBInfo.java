/*
 * Holds one keyed record with a value, save and expire times, a type and an extra string, and
 * moves it through an Android Parcel by way of the companion creator. The parcel carries six
 * fields but not _id, so a record rebuilt from a parcel has _id of 0.
 */
package com.bralefen.sdk.hjbase.cloudcontrol.info;

import android.os.Parcel;
import android.os.Parcelable;

public class ControlDBInfo implements Parcelable {
    public static final Parcelable.Creator<ControlDBInfo> CREATOR = new ControlDBInfoCreator();
    public long _id;
    public String key;
    public String value;
    public long savetime;
    public long expiretime;
    public int type;
    public String expand;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing either order
     * without the other shifts every later field.
     */
    protected ControlDBInfo(Parcel in) {
        key = in.readString();
        value = in.readString();
        savetime = in.readLong();
        expiretime = in.readLong();
        type = in.readInt();
        expand = in.readString();
    }

    public ControlDBInfo(){

    }
    /**
     * Copies the same six fields the parcel carries and leaves this object's _id as it was. A null
     * argument changes nothing.
     */
    public void copy(ControlDBInfo info) {
        if(info != null){
            key = info.key;
            value = info.value;
            savetime = info.savetime;
            expiretime = info.expiretime;
            type = info.type;
            expand = info.expand;
        }
    }

    @Override
    public String toString() {
        return "ControlDBInfo{" +
                "_id=" + _id +
                ", key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", savetime=" + savetime +
                ", expiretime=" + expiretime +
                ", type=" + type +
                ", expand='" + expand + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeLong(savetime);
        dest.writeLong(expiretime);
        dest.writeInt(type);
        dest.writeString(expand);
    }

}
