/*
 * Carries one chat image between screens as a Parcelable: its row id, message id, thumbnail and
 * full-size paths, and two selection flags. Built from a database cursor, it fills only the id,
 * message id and paths; built from a Parcel, it restores all six values. writeToParcel writes them
 * in the same order the Parcel constructor reads them.
 */
package com.dorvovik.GameCenter.chatting;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实现 {@link Parcelable }接口，用以在界面之间传递图片信息。
 * 包括图片的id，缩略图路径和大图路径。
 * 
 */
public class ViewImageInfo implements Parcelable {

    /** 该图片在数据库中的行号 */
    private int rowId;
    /** 该图片所在的消息Id */
    private String msgLocalId;
    /** 该图片的缩略图路径 */
    private String thumbImgPath;
    /** 该图片的大图路径 */
    private String bigImgPath;
    /** 该图片是否选中 */
    private boolean isSelected = false;
    /** 是否选中原图 */
    private boolean isOriginal = false;

    /**
     * 根据数据库{@link Cursor}生成图片信息
     */
    public ViewImageInfo(Cursor cursor) {
        // The selection flags keep their false defaults, since the cursor supplies no values for
        // them.
        loadFromCursor(cursor);
    }

    ViewImageInfo(Parcel parcel) {
        rowId = parcel.readInt();
        msgLocalId = parcel.readString();
        thumbImgPath = parcel.readString();
        bigImgPath = parcel.readString();
        // Booleans travel as bytes, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isSelected = parcel.readByte() != 0;
        isOriginal = parcel.readByte() != 0;
    }

    public String getMsgLocalId() {
        return msgLocalId;
    }

    public void loadFromCursor(Cursor cursor) {
        // getColumnIndex returns -1 for a missing column, so the cursor must contain ID,
        // bigImgPath, msglocalid and thumbImgPath.
        rowId = cursor.getInt(cursor.getColumnIndex("ID"));
        bigImgPath = cursor.getString(cursor.getColumnIndex("bigImgPath"));
        msgLocalId = cursor.getString(cursor.getColumnIndex("msglocalid"));
        thumbImgPath = cursor
                .getString(cursor.getColumnIndex("thumbImgPath"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(rowId);
        parcel.writeString(msgLocalId);
        parcel.writeString(thumbImgPath);
        parcel.writeString(bigImgPath);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeByte((byte) (isOriginal ? 1 : 0));
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ViewImageInfo> CREATOR
            = new ViewImageInfoCreator();
}
