/*
 * Holds one chat message, with its type, send status, direction, read flag, content and resource
 * URLs, and moves it across Android Parcels. The Parcel constructor and writeToParcel share one
 * fixed field order and store booleans as single bytes; clone copies the same fields into a new
 * instance. The getters for content and the two URLs return an empty string instead of null, while
 * the other getters return the stored values as they are.
 */
package com.bralefen.sdk.imchat.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MessageBean implements Parcelable {
    /**
     * Type codes kept in the type field; a new bean starts as TYPE_TEXT, not TYPE_UNKNOWN.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 1;//1文字
    public static final int TYPE_AUDIO = 2;//2语音
    public static final int TYPE_IMAGE = 3;//3图片
    public static final int TYPE_VEDIO = 4;//4视频
    public static final int TYPE_REDBAG = 5;//5红包
    public static final int TYPE_GIFT = 6;//6礼物

    /*发送成功*/
    public final static int STATUS_SUCCESS = 1;
     /*发送中*/
    public final static int STATUS_SENDING = 0;
    /*发送到的消息状态*/

    public static final int STATUS_FAIL = 2;//失败
    /**
     * Detail failure codes 201 to 205 share the status field with the basic codes 0 to 3.
     */
    public static final int STATUS_FAIL_BLACKED = 201;//对方拉黑
    public static final int STATUS_FAIL_BLACK = 202;//自己拉黑
    public static final int STATUS_FAIL_RUBBISH = 203;//关键词屏蔽
    public static final int STATUS_FAIL_NOT_FRIEND = 204;//非同城关注消息
    public static final int STATUS_FAIL_NOT_SUPPORT = 205;//消息类型不支持


   /* 撤回 */
    public final static int STATUS_RECALL = 3;



    /*消息id*/
    private int id;
    /*是否我发出.true 是我发出，false 是对方发出*/
    private boolean outgoing;
    /*消息内容 json格式的String*/
    private String content;
    /*消息时间*/
    private long date;
    /*发送者的id*/
    private String uid;
    /*消息类型,默认 文字聊天 数据*/
    private int type = MessageBean.TYPE_TEXT;
    /*资源url地址1*/
    private String url1;
    /*资源url地址2*/
    private String url2;
    /*消息的发送状态，成功 和 失败*/
    private int status;
    /*是否已读*/
    private boolean read;
    private String owner;
    private String desc;
    private String traceid;
    private String messageid;
    private String other;

    /**
     * Leaves type at TYPE_TEXT, status at 0, which equals STATUS_SENDING, both flags false and all
     * strings null.
     */
    public MessageBean(){

    }

    /**
     * Must read in the order writeToParcel writes; each boolean comes back from one byte, and any
     * non-zero byte means true.
     */
    protected MessageBean(Parcel in) {
        id = in.readInt();
        outgoing = in.readByte() != 0;
        content = in.readString();
        date = in.readLong();
        uid = in.readString();
        type = in.readInt();
        url1 = in.readString();
        url2 = in.readString();
        status = in.readInt();
        read = in.readByte() != 0;
        owner = in.readString();
        desc = in.readString();
        traceid = in.readString();
        messageid = in.readString();
        other = in.readString();
    }

    /**
     * Returns the same CREATOR instance that Android finds by field name.
     */
    public static Parcelable.Creator<MessageBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public MessageBean clone(){
        MessageBean bean = new MessageBean();
        bean.id = id;
        bean.outgoing = outgoing;
        bean.content = content;
        bean.date = date;
        bean.uid = uid;
        bean.type = type;
        bean.url1 = url1;
        bean.url2 = url2;
        bean.status = status;
        bean.read = read;
        bean.owner = owner;
        bean.desc = desc;
        bean.traceid = traceid;
        bean.messageid = messageid;
        bean.other = other;
        return bean;
    }

    public String getContent() {
        // Both null and "" come back as "", so callers get a non-null string here.
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public long getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getMessageid() {
        return messageid;
    }

    public String getOther() {
        return other;
    }

    public String getOwner() {
        return owner;
    }

    public int getStatus() {
        return status;
    }

    public String getTraceid() {
        return traceid;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl1() {
        // Null becomes "", as with getContent; getUrl2 works the same way.
        return TextUtils.isEmpty(url1) ? "" : url1;
    }

    public String getUrl2() {
        return TextUtils.isEmpty(url2) ? "" : url2;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    public boolean isRead() {
        return read;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setOutgoing(boolean outgoing) {
        this.outgoing = outgoing;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * No range check is made: any int, including the 201 to 205 failure codes, is stored as given.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    @Override
    public String toString() {
        return "MessageBean{" +
                "id=" + id +
                ", outgoing=" + outgoing +
                ", content='" + content + '\'' +
                ", date=" + date +
                ", uid='" + uid + '\'' +
                ", type=" + type +
                ", url1='" + url1 + '\'' +
                ", url2='" + url2 + '\'' +
                ", status=" + status +
                ", read=" + read +
                ", owner='" + owner + '\'' +
                ", desc='" + desc + '\'' +
                ", traceid='" + traceid + '\'' +
                ", messageid='" + messageid + '\'' +
                ", other='" + other + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads back; the booleans are written as
        // a 1 or 0 byte.
        dest.writeInt(id);
        dest.writeByte((byte) (outgoing ? 1 : 0));
        dest.writeString(content);
        dest.writeLong(date);
        dest.writeString(uid);
        dest.writeInt(type);
        dest.writeString(url1);
        dest.writeString(url2);
        dest.writeInt(status);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(owner);
        dest.writeString(desc);
        dest.writeString(traceid);
        dest.writeString(messageid);
        dest.writeString(other);
    }

    /**
     * MessageBeanCreator can call the protected Parcel constructor because both classes are in one
     * package.
     */
    public static final Creator<MessageBean> CREATOR = new MessageBeanCreator();
}
