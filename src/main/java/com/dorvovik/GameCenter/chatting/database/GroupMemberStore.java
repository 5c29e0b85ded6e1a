/*
 * Holds each group's member list in the members table, where a forbid value of 1 marks a member
 * whom getForbiddenMembers returns. saveMembers swaps a group's rows for a server reply inside one
 * transaction. Both readers share query, which returns the first column of every matching row.
 */
package com.dorvovik.GameCenter.chatting.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员表 members：成员及其是否被禁言
 */
public class GroupMemberStore extends ChatDatabase {
	/**
	 * A new store each time: they all share ChatDatabase's open database of the current account.
	 */
	private static GroupMemberStore get() {
		return new GroupMemberStore();
	}

	public static ArrayList<String> getGroupMemberIds(String groupId) {
		return query("select member from members where groupid = ?", groupId);
	}

	public static List<String> getForbiddenMembers(String groupId) {
		return query("select member from members where groupid = ? and forbid = 1", groupId);
	}

	/**
	 * Replaces the group's members with those of a group server reply (member, forbid).
	 */
	public static void saveMembers(String groupId, JSONArray members) {
		SQLiteDatabase db = get().getDatabase();
		// The delete and the inserts run in one transaction. If anything throws before
		// setTransactionSuccessful, endTransaction rolls everything back and the old members stay.
		db.beginTransaction();
		try {
			db.delete("members", "groupid = ?", new String[]{groupId});
			for (int i = 0; members != null && i < members.length(); i++) {
				JSONObject member = members.optJSONObject(i);
				ContentValues values = new ContentValues();
				values.put("groupid", groupId);
				values.put("member", member.optString("member"));
				values.put("forbid", member.optInt("forbid"));
				db.insert("members", null, values);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	private static ArrayList<String> query(String sql, String groupId) {
		ArrayList<String> list = new ArrayList<String>();
		// A null group id is bound as an empty string, because Android rejects a null bind
		// argument. It then matches only rows stored with an empty group id.
		Cursor cursor = get().getDatabase().rawQuery(sql, new String[]{groupId == null ? "" : groupId});
		try {
			while (cursor.moveToNext()) {
				list.add(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}
		return list;
	}
}
