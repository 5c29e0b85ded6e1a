/*
 * Opens the current account's chat database, whose file name carries the account id; for example,
 * account 1234 gives chat_1234.db. A new file gets all six tables. An upgrade runs the same
 * statements again and then moves the groups from version 1.
 */
package com.dorvovik.GameCenter.chatting.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One chat database per IM account. Version 2 keeps groups in groups2, which adds the joined flag
 * to version 1's groups table.
 */
public class ChatDatabaseHelper extends SQLiteOpenHelper {
	private static final int VERSION = 2;
	/**
	 * Every statement uses if not exists, so running the list again over an existing database only
	 * adds the tables it lacks.
	 */
	private static final String[] TABLES = {
			"create table if not exists groups2 (groupid text primary key, name text, type integer, count integer, permission integer, joined integer)",
			"create table if not exists members (groupid text, member text, forbid integer, primary key (groupid, member))",
			"create table if not exists messages (ID integer primary key autoincrement, msgid text, sessionid text, sender text, type integer, direction integer, status integer, content text, duration integer, time integer, userdata text, isread integer)",
			"create table if not exists conversations (ID integer primary key autoincrement, sessionid text unique)",
			"create table if not exists contacts (contactid text primary key, nickname text)",
			"create table if not exists imginfo (ID integer primary key autoincrement, msglocalid text, thumbImgPath text, bigImgPath text)"};
	private final ChatDatabase owner;

	public ChatDatabaseHelper(Context context, ChatDatabase owner, int accountId) {
		super(context, "chat_" + accountId + ".db", null, VERSION);
		this.owner = owner;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String sql : TABLES) {
			db.execSQL(sql);
		}
		owner.log("created " + getDatabaseName());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
		// groups2 has already been created above when migrateGroupsTable runs; databases already
		// at version 2 skip this step.
		if (oldVersion < 2) {
			ChatDatabase.migrateGroupsTable(db);
		}
	}
}
