/*
 * Stores chat messages in the messages table and turns rows back into ECMessage objects. insert
 * writes a message's fields, storing enums as ordinals, after making sure its session has a
 * conversations row. queryMessages and fromCursor read the rows back, so column names and ordinal
 * order must match on both sides. Read state is kept per message in isread: getUnreadCount counts
 * it and markRead sets it for a whole session.
 */
package com.dorvovik.GameCenter.chatting.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECFileMessageBody;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;

import java.io.File;

/**
 * 消息表 messages：发出和收到的消息，收到的未读
 */
public class MessageLog extends ChatDatabase {
	/**
	 * A new store each time: they all share ChatDatabase's open database of the current account.
	 */
	private static MessageLog get() {
		return new MessageLog();
	}

	/**
	 * Closes the account's database; the next store opens the database of the account then
	 * signed in.
	 */
	public static void release() {
		get().reset();
	}

	/**
	 * Stores the message; a received one is unread. Returns its row id.
	 */
	public static long insert(ECMessage msg) {
		ContentValues values = new ContentValues();
		values.put("msgid", msg.getMsgId());
		values.put("sessionid", msg.getSessionId());
		values.put("sender", msg.getForm());
		// Enums are stored by ordinal, so any change to the order of ECMessage.Type, Direction or
		// MessageStatus would change what fromCursor rebuilds from existing rows.
		values.put("type", msg.getType().ordinal());
		// A null direction is stored as ordinal 0.
		values.put("direction", msg.getDirection() == null ? 0 : msg.getDirection().ordinal());
		values.put("status", msg.getMsgStatus().ordinal());
		if (msg.getBody() instanceof ECTextMessageBody) {
			values.put("content", ((ECTextMessageBody) msg.getBody()).getMessage());
		} else if (msg.getBody() instanceof ECFileMessageBody) {
			values.put("content", ((ECFileMessageBody) msg.getBody()).getLocalUrl());
		}
		if (msg.getBody() instanceof ECVoiceMessageBody) {
			values.put("duration", ((ECVoiceMessageBody) msg.getBody()).getDuration());
		}
		values.put("time", msg.getMsgTime());
		values.put("userdata", msg.getUserData());
		// Only received messages start unread (0); sent ones are stored as read (1).
		values.put("isread", msg.getDirection() == ECMessage.Direction.RECEIVE ? 0 : 1);
		// This creates the session's conversation row before the message goes in; the returned id
		// is not needed here.
		ConversationStore.getConversationId(msg.getSessionId());
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
		return get().getDatabase().insert("messages", null, values);
	}

	public static void updateMessageState(String msgId, int status) {
		ContentValues values = new ContentValues();
		values.put("status", status);
		get().getDatabase().update("messages", values, "msgid = ?", new String[]{msgId});
	}

	public static void updateMessageId(long rowId, String msgId) {
		ContentValues values = new ContentValues();
		values.put("msgid", msgId);
		get().getDatabase().update("messages", values, "ID = ?", new String[]{String.valueOf(rowId)});
	}

	/**
	 * Keeps the session's conversation in step: it exists once the session has a message.
	 */
	public static void notifyMsgChanged(String sessionId) {
		ConversationStore.getConversationId(sessionId);
	}

	public static int getUnreadCount(String sessionId) {
		return (int) DatabaseUtils.queryNumEntries(get().getDatabase(), "messages", "sessionid = ? and isread = 0", new String[]{sessionId});
	}

	/**
	 * Every message of the session is marked read, sent ones included, so getUnreadCount then
	 * returns 0.
	 */
	public static void markRead(String sessionId) {
		ContentValues values = new ContentValues();
		values.put("isread", 1);
		get().getDatabase().update("messages", values, "sessionid = ?", new String[]{sessionId});
	}

	public static int count(String sessionId) {
		return (int) DatabaseUtils.queryNumEntries(get().getDatabase(), "messages", "sessionid = ?", new String[]{sessionId});
	}

	/**
	 * The newest limit messages of the session, oldest first.
	 */
	public static Cursor queryMessages(String sessionId, int limit) {
		// The inner query picks the newest rows, and the outer one puts them back in ascending
		// order. With IDs 1 to 10 and a limit of 3, the inner query gives 10, 9, 8 and the result
		// is 8, 9, 10.
		return get().getDatabase().rawQuery("select * from (select * from messages where sessionid = ? order by ID desc limit ?) order by ID",
				new String[]{sessionId, String.valueOf(limit)});
	}

	/**
	 * The message of the current row of a queryMessages cursor.
	 */
	public static ECMessage fromCursor(Cursor cursor) {
		// Columns are looked up by name, which suits the select * of queryMessages. The stored
		// type ordinal picks which kind of ECMessage is created.
		ECMessage.Type type = ECMessage.Type.values()[cursor.getInt(cursor.getColumnIndex("type"))];
		ECMessage msg = ECMessage.createECMessage(type);
		msg.setId(cursor.getLong(cursor.getColumnIndex("ID")));
		msg.setMsgId(cursor.getString(cursor.getColumnIndex("msgid")));
		msg.setSessionId(cursor.getString(cursor.getColumnIndex("sessionid")));
		msg.setForm(cursor.getString(cursor.getColumnIndex("sender")));
		msg.setDirection(ECMessage.Direction.values()[cursor.getInt(cursor.getColumnIndex("direction"))]);
		msg.setMsgStatus(ECMessage.MessageStatus.values()[cursor.getInt(cursor.getColumnIndex("status"))]);
		msg.setMsgTime(cursor.getLong(cursor.getColumnIndex("time")));
		msg.setUserData(cursor.getString(cursor.getColumnIndex("userdata")));
		String content = cursor.getString(cursor.getColumnIndex("content"));
		// A text message always gets a body, even with null content. Voice and file messages get a
		// body only when a path was stored, and voice also restores its duration.
		if (type == ECMessage.Type.TXT) {
			msg.setBody(new ECTextMessageBody(content));
		} else if (type == ECMessage.Type.VOICE && content != null) {
			msg.setBody(new ECVoiceMessageBody(new File(content), cursor.getInt(cursor.getColumnIndex("duration"))));
		} else if (content != null) {
			msg.setBody(new ECFileMessageBody(new File(content)));
		}
		return msg;
	}
}
