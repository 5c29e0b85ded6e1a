package com.dorvovik.GameCenter.chatting.database;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * 联系人表 contacts：账号对应的昵称
 */
public class ContactNameResolver extends ChatDatabase {
	/**
	 * A new store each time: they all share ChatDatabase's open database of the current account.
	 */
	private static ContactNameResolver get() {
		return new ContactNameResolver();
	}

	/**
	 * The nickname of each account, or the account itself when it has none.
	 */
	public static ArrayList<String> resolveNames(String[] contactIds) {
		ArrayList<String> names = new ArrayList<String>();
		for (String id : contactIds) {
			Cursor cursor = get().getDatabase().rawQuery("select nickname from contacts where contactid = ?", new String[]{id});
			try {
				names.add(cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : id);
			} finally {
				cursor.close();
			}
		}
		return names;
	}
}
