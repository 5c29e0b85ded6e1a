/*
 * Keeps a local copy of groups in the groups2 table. saveGroups and saveGroup write rows from a
 * group server reply, while queryGroupCursor and getGroup read them back with their columns in one
 * fixed order for DemoGroup.loadFromCursor. Each static call builds a throwaway store only to
 * reach the shared database.
 */
package com.dorvovik.GameCenter.chatting.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvovik.GameCenter.chatting.group.DemoGroup;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 本地群组表 groups2
 */
public class GroupManager extends ChatDatabase {
	/**
	 * A new store each time: they all share ChatDatabase's open database of the current account.
	 */
	private static GroupManager get() {
		return new GroupManager();
	}

	/**
	 * Columns in the order DemoGroup.loadFromCursor reads them.
	 */
	public static Cursor queryGroupCursor() {
		// Rows with the highest joined value come first, and ties are sorted by group id.
		return get().getDatabase().rawQuery("select groupid, name, type, count, permission, joined from groups2 order by joined desc, groupid", null);
	}

	public static DemoGroup getGroup(String groupId) {
		Cursor cursor = get().getDatabase().rawQuery("select groupid, name, type, count, permission, joined from groups2 where groupid = ?", new String[]{groupId});
		try {
			// When no row is stored for the id, the result is null, which isJoined treats as not
			// joined.
			if (!cursor.moveToFirst()) {
				return null;
			}
			DemoGroup group = new DemoGroup();
			group.loadFromCursor(cursor);
			return group;
		} finally {
			cursor.close();
		}
	}

	public static boolean isJoined(String groupId) {
		DemoGroup group = getGroup(groupId);
		return group != null && group.isSecret();
	}

	/**
	 * Stores the groups of a group server reply (groupId, name, type, count, permission, joined).
	 */
	public static void saveGroups(JSONArray groups) {
		SQLiteDatabase db = get().getDatabase();
		// A null array stores nothing.
		for (int i = 0; groups != null && i < groups.length(); i++) {
			saveGroup(db, groups.optJSONObject(i));
		}
	}

	public static void saveGroup(SQLiteDatabase db, JSONObject group) {
		ContentValues values = new ContentValues();
		// Missing keys fall back to the opt defaults: an empty string for text and 0 for numbers.
		// A null db means the shared database is used. With CONFLICT_REPLACE, a row that clashes
		// on a unique key is replaced rather than added twice.
		values.put("groupid", group.optString("groupId"));
		values.put("name", group.optString("name"));
		values.put("type", group.optInt("type"));
		values.put("count", group.optInt("count"));
		values.put("permission", group.optInt("permission"));
		values.put("joined", group.optInt("joined"));
		(db == null ? get().getDatabase() : db).insertWithOnConflict("groups2", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}
