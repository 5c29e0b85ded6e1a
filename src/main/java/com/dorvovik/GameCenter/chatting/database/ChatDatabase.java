/*
 * Gives subclasses one writable SQLite database, shared by every instance through static fields
 * and built from the current account id. Constructing a subclass opens it only if it is not
 * already open; close releases it, and reset also drops the helper.
 */
package com.dorvovik.GameCenter.chatting.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.chatting.common.AccountHolder;
import com.dorvovik.GameCenter.util.Logger2;

public abstract class ChatDatabase {
	public static final String TAG = ChatDatabase.class.getName();

	private static ChatDatabaseHelper openHelper;
	private final ChatLogger logger = new ChatLogger();

	private static SQLiteDatabase database;

	public ChatDatabase() {
		Context context = BaseApplication.getInstance().getApplicationContext();  
		int id = AccountHolder.getCurrentId();
		openDatabase(context, id);
	}

	private void openDatabase(Context context, int id) {
		if (openHelper == null) {
			// Only the instance constructed while openHelper is null is passed to the helper.
			openHelper = new ChatDatabaseHelper(context, this, id);
		}
		if (database == null) {
			database = openHelper.getWritableDatabase();
		}
	}

	// Copies every row of the old groups table into groups2 with an extra column set to 1, then empties groups.
	static void migrateGroupsTable(SQLiteDatabase database) {
		// The positional insert works only while groups2 has the columns of groups, in the same
		// order, plus one trailing column.
		String sql = "insert into groups2 select * , 1 from groups ";
		database.execSQL(sql);
		Logger2.logConsole(TAG + ":" + sql);
		
		sql = "delete from groups ";
		database.execSQL(sql);
		Logger2.logConsole(TAG + ":" + sql);
	}

	private void closeDatabase() {
		if (database != null) {
			database.close();
			database = null;
		}
	}

	public void close() {
		try {
			if (openHelper != null) {
				openHelper.close();
			}
			closeDatabase();
		} catch (Exception e) {
			Logger2.logException(e.toString());
		}
	}

	protected void log(String msg) {
		logger.log(msg);
	}

	protected final SQLiteDatabase getDatabase() {
		return database;
	}

	protected void reset() {

		close();

		closeDatabase();

		// With the helper cleared, the next constructor builds a new one for whatever account id
		// is current at that time.
		openHelper = null;
	}

}
