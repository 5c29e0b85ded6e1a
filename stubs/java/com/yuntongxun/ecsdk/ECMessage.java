/*
 * Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk), which no registry serves: one chat
 * message with its sender ("form", as the SDK spells it), receiver, session, body and status.
 */
package com.yuntongxun.ecsdk;

import com.yuntongxun.ecsdk.im.ECMessageBody;

public class ECMessage {
    public enum Type { NONE, TXT, VOICE, FILE, IMAGE }

    public enum Direction { SEND, RECEIVE }

    public enum MessageStatus { SENDING, SUCCESS, FAILED, RECEIVE }

    private final Type type;
    private String form;
    private String to;
    private String sessionId;
    private Direction direction;
    private long msgTime;
    private ECMessageBody body;
    private MessageStatus msgStatus = MessageStatus.SENDING;
    private long id;
    private String msgId;
    private String userData;

    private ECMessage(Type type) {
        this.type = type;
    }

    public static ECMessage createECMessage(Type type) {
        return new ECMessage(type);
    }

    public Type getType() { return type; }
    public String getForm() { return form; }
    public void setForm(String form) { this.form = form; }
    public String getTo() { return to; }
    public void setTo(String to) { this.to = to; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public Direction getDirection() { return direction; }
    public void setDirection(Direction direction) { this.direction = direction; }
    public long getMsgTime() { return msgTime; }
    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }
    public ECMessageBody getBody() { return body; }
    public void setBody(ECMessageBody body) { this.body = body; }
    public MessageStatus getMsgStatus() { return msgStatus; }
    public void setMsgStatus(MessageStatus msgStatus) { this.msgStatus = msgStatus; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getUserData() { return userData; }
    public void setUserData(String userData) { this.userData = userData; }
}
