/*
 * Opens the app's SQLite database at schema version 14 and creates three tables: download block
 * progress, package names and downloaded game info. An upgrade drops all three tables and
 * recreates them, so every stored row is lost when the version is raised. Reads are served from
 * the writable database.
 */
package com.dorvovik.GameCenter.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorvovik.GameCenter.util.Logger2;

public class DatabaseHelper extends SQLiteOpenHelper {
    
    private Context context;
    
    public DatabaseHelper(Context context) {
        // Raising the version number makes onUpgrade run once on existing installs.
        super(context, "zshd.db", null, 14);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Deletes the separate down.db database whenever this one is created, which includes the
        // recreate step inside onUpgrade.
        deleteOldDatabase(context);
        createDownloadTable(db);
        createPackageTable(db);
        createGameInfoTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS download_info");
        db.execSQL("DROP TABLE IF EXISTS package_info");
        db.execSQL("DROP TABLE IF EXISTS down_game_info");
        onCreate(db);
    }
    
    public void deleteOldDatabase(Context context) {
        context.deleteDatabase("down.db");
    }

    private void createDownloadTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS download_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, threadId TEXT, blockSize INTEGER, completeSize INTEGER, fileSize INTEGER, status INTEGER, tag TEXT)";
        Logger2.logConsole(sql);
        db.execSQL(sql);
    }
    
    private void createPackageTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS package_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, packageName TEXT)";
        Logger2.logConsole(sql);
        db.execSQL(sql);
        // The unique index on packageName makes the DAO's "replace into" overwrite the existing
        // row for a package instead of adding a second one.
        db.execSQL("CREATE UNIQUE INDEX packageIndex ON package_info (packageName)");
    }
    
    private void createGameInfoTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS down_game_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, gameId TEXT, downloadUrl TEXT, gameName TEXT, gameSize TEXT, iconUrl TEXT, packageName TEXT, updateInfo TEXT, versionName TEXT, versionCode TEXT)";
        Logger2.logConsole(sql);
        db.execSQL(sql);
        // The same unique key applies to game info: saving a game whose packageName is already
        // stored replaces the earlier record.
        db.execSQL("CREATE UNIQUE INDEX gameInfoIndex ON down_game_info (packageName)");
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        // Both accessors return the writable database, so a reader never gets a read-only handle.
        return getWritableDatabase();
    }
    
}
