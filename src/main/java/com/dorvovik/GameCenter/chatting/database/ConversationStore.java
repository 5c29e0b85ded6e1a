package com.dorvovik.GameCenter.chatting.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 会话表 conversations：每个会话（群组或联系人）一行
 */
public class ConversationStore extends ChatDatabase {
	/**
	 * A new store each time: they all share ChatDatabase's open database of the current account.
	 */
	private static ConversationStore get() {
		return new ConversationStore();
	}

	/**
	 * The conversation's row id, created on first use.
	 */
	public static long getConversationId(String sessionId) {
		ContentValues values = new ContentValues();
		values.put("sessionid", sessionId);
		get().getDatabase().insertWithOnConflict("conversations", null, values, SQLiteDatabase.CONFLICT_IGNORE);
		Cursor cursor = get().getDatabase().rawQuery("select ID from conversations where sessionid = ?", new String[]{sessionId});
		try {
			return cursor.moveToFirst() ? cursor.getLong(0) : -1;
		} finally {
			cursor.close();
		}
	}

	/**
	 * The session of the conversation; null when there is none.
	 */
	public static String getConversation(String sessionId) {
		Cursor cursor = get().getDatabase().rawQuery("select ID from conversations where sessionid = ?", new String[]{sessionId});
		try {
			return cursor.moveToFirst() ? sessionId : null;
		} finally {
			cursor.close();
		}
	}

	public static void clearUnread(String sessionId) {
		if (sessionId != null) {
			MessageLog.markRead(sessionId);
		}
	}

	public static void markRead(long conversationId) {
		Cursor cursor = get().getDatabase().rawQuery("select sessionid from conversations where ID = ?", new String[]{String.valueOf(conversationId)});
		try {
			if (cursor.moveToFirst()) {
				MessageLog.markRead(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}
	}
}
