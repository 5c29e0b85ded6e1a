/*
 * Reads and writes the download_info, package_info and down_game_info tables through one shared
 * DatabaseHelper. Each call gets the writable database from getDatabase, runs one statement or
 * query, and logs and swallows any exception, returning an empty result on failure. Some methods
 * close the handle in finally; insertBlock, updateBlock, getPackageNameByUrl and getAllBlocks do
 * not.
 */
package com.dorvovik.GameCenter.download;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.db.DatabaseHelper;
import com.dorvovik.GameCenter.util.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide data access over DatabaseHelper. Methods that use the database are synchronized
 * on the single instance.
 */
public class DownloadDao {
    /**
     * volatile, so a thread that reads instance outside the lock in getInstance sees a fully built
     * DownloadDao.
     */
    private static volatile DownloadDao instance;
    
    private DatabaseHelper helper = null;
    
    private DownloadDao(Context context) {
        helper = new DatabaseHelper(context);
    }
    
    /**
     * The unlocked check skips locking once the instance exists; initInstance checks again under
     * the class lock, so two first calls that race build only one instance. Only the first
     * caller's context is kept.
     */
    public static DownloadDao getInstance(Context context) {
        if(instance == null) {
            initInstance(context);
        }

        return instance;
    }

    private static synchronized void initInstance(Context context) {
        if(instance == null) {
            instance = new DownloadDao(context);
        }
    }
    
    /**
     * Returns null when opening fails; every caller uses the result inside its own try, so the
     * NullPointerException that follows is caught and logged.
     */
    public SQLiteDatabase getDatabase() {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
        } catch (Exception e) {
            Logger2.logException(e.toString());
        }
        return db;
    }
    
    public synchronized String getPackageNameByUrl(String url) {
        String packageName = "";
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        try {
            // If several rows share the URL, the loop leaves the last row's packageName; with no
            // match or an error the result is the empty string.
            cursor = db.rawQuery("select packageName from down_game_info where downloadUrl=?", new String[]{url});
            if(cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    packageName = cursor.getString(0);
                }
            }
        } catch (Exception e) {
            Logger2.logException(e.toString());
        } finally{
            if(cursor != null)
                cursor.close();
        }
        return packageName;
    }
    
    public synchronized void saveGameInfo(GameInfo info) {
        if(info != null) {
            SQLiteDatabase sqliteDatabase = getDatabase();
            try {
                // replace into deletes any row with the same packageName, which the unique index
                // enforces, and inserts this one, so the row gets a new _id.
                sqliteDatabase.execSQL("replace into down_game_info (downloadUrl, gameId, gameName, gameSize, iconUrl, packageName, updateInfo, versionName, versionCode)values(?,?,?,?,?,?,?,?,?)", 
                        new Object[] {info.downloadUrl, info.gameId, info.gameName, info.gameSize, info.iconUrl, info.packageName, info.updateInfo, info.versionName, info.versionCode});
            } catch (Exception e) {
                Logger2.logException(e.toString());
            } finally{
                if(sqliteDatabase != null)
                    sqliteDatabase.close();
            }
        }
    }
    
    public synchronized void insertBlock(DownloadBlockInfo downloadBlockInfo) {
        if(downloadBlockInfo != null) {
            SQLiteDatabase sqliteDatabase = getDatabase();
            try {
                // Always adds a new row; download_info has no unique key, so inserting the same
                // block twice stores two rows.
                sqliteDatabase.execSQL("insert into download_info(blockSize, completeSize, fileSize, status, threadId, tag)values(?,?,?,?,?,?)", 
                        new Object[] {downloadBlockInfo.getBlockSize(), downloadBlockInfo.getCompleteSize(), downloadBlockInfo.getFileSize(), downloadBlockInfo.getStatus(), downloadBlockInfo.getThreadId(), downloadBlockInfo.getTag()});
            } catch (Exception e) {
                Logger2.logException(e.toString());
            }
        }
    }
    
    public synchronized void updateBlock(String threadId, String tag, int completeSize, int blockSize, int status, int fileSize) {
        SQLiteDatabase sqliteDatabase = getDatabase();
        try {
            // Rows are matched on tag, threadId and fileSize together. A row stored with a
            // different fileSize is left unchanged, and no error is raised.
            sqliteDatabase.execSQL("update download_info set completeSize=?, blockSize=?, status=? where tag=? and threadId=? and fileSize=?", 
                    new Object[] {completeSize, blockSize, status, tag, threadId, fileSize});
        } catch (Exception e) {
            Logger2.logException(e.toString());
        }
    }
    
    public synchronized void savePackageNames(List<String> packageNames) {
        // A null or empty list does nothing and opens no database.
        if (packageNames != null && !packageNames.isEmpty()) {
            SQLiteDatabase sqliteDatabase = getDatabase();
            int size = packageNames.size();
            try {
                // An exception on one name stops the loop, so later names are not saved. Earlier
                // names stay written, because each execSQL commits on its own outside a
                // transaction.
                for (int i = 0; i < size; i++) {
                    sqliteDatabase.execSQL("replace into package_info(packageName) values(?)", new Object[]{packageNames.get(i)});
                }
            } catch (Exception e) {
                Logger2.logException(e.toString());
            } finally{
                if(sqliteDatabase != null)
                    sqliteDatabase.close();
            }
        }
    }
    
    public synchronized List<GameInfo> getAllGameInfos() {
        // Always returns a new list, which is empty when the table has no rows or the query fails.
        List<GameInfo> all = new ArrayList<GameInfo>();
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from down_game_info", null);
            if(cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    GameInfo gameInfo = new GameInfo();
                    // Columns are looked up by name, so the column order of select * does not
                    // matter here.
                    gameInfo.downloadUrl = cursor.getString(cursor.getColumnIndex("downloadUrl"));
                    gameInfo.gameId = cursor.getString(cursor.getColumnIndex("gameId"));
                    gameInfo.updateInfo = cursor.getString(cursor.getColumnIndex("updateInfo"));
                    gameInfo.gameName = cursor.getString(cursor.getColumnIndex("gameName"));
                    gameInfo.iconUrl = cursor.getString(cursor.getColumnIndex("iconUrl"));
                    gameInfo.versionCode = cursor.getString(cursor.getColumnIndex("versionCode"));
                    gameInfo.versionName = cursor.getString(cursor.getColumnIndex("versionName"));
                    gameInfo.gameSize = cursor.getString(cursor.getColumnIndex("gameSize"));
                    gameInfo.packageName = cursor.getString(cursor.getColumnIndex("packageName"));
                    all.add(gameInfo);
                }
            }
        } catch (Exception e) {
            Logger2.logException(e.toString());
        } finally{
            if(cursor != null)
                cursor.close();
            if(db != null)
                db.close();
        }
        return all;
    }
    
    public synchronized List<DownloadBlockInfo> getBlocksByTag(String tag) {
        SQLiteDatabase sqliteDatabase = getDatabase();
        List<DownloadBlockInfo> downloadBlockInfos = new ArrayList<DownloadBlockInfo>();
        Cursor cursor = null;
        try {
            // The query has no ORDER BY, so rows come back in no guaranteed order.
            cursor = sqliteDatabase.rawQuery("select * from download_info where tag=?", new String[]{tag});
            if(cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    DownloadBlockInfo downloadBlockInfo = new DownloadBlockInfo();
                    downloadBlockInfo.setBlockSize(cursor.getInt(cursor.getColumnIndex("blockSize")));
                    downloadBlockInfo.setCompleteSize(cursor.getInt(cursor.getColumnIndex("completeSize")));
                    downloadBlockInfo.setFileSize(cursor.getInt(cursor.getColumnIndex("fileSize")));
                    downloadBlockInfo.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
                    downloadBlockInfo.setTag(cursor.getString(cursor.getColumnIndex("tag")));
                    downloadBlockInfo.setThreadId(cursor.getString(cursor.getColumnIndex("threadId")));
                    downloadBlockInfos.add(downloadBlockInfo);
                }
            }
        } catch (Exception e) {
            Logger2.logException(e.toString());
        } finally{
            if(cursor != null)
                cursor.close();
            if(sqliteDatabase != null)
                sqliteDatabase.close();
        }
        
        return downloadBlockInfos;
    }
    
    public synchronized List<String> getAllPackageNames() {
        List<String> all = new ArrayList<String>();
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from package_info", null);
            if(cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Index 1 is packageName because package_info is created as (_id, packageName)
                    // and the query selects every column.
                    all.add(cursor.getString(1));
                }
            }
        } catch (Exception e) {
            Logger2.logException(e.toString());
        } finally{
            if(cursor != null)
                cursor.close();
            if(db != null)
                db.close();
        }
        return all;
    }
    
    public synchronized void deleteByTag(String tag) {
        SQLiteDatabase sqliteDatabase = getDatabase();
        try {
            sqliteDatabase.execSQL("delete from download_info where tag=?", new Object[]{tag});
        } catch (Exception e) {
            Logger2.logException(e.toString());
            // The return in catch still runs finally, so the database is closed on failure as
            // well.
            return;
        } finally{
            if(sqliteDatabase != null)
                sqliteDatabase.close();
        }
    }
    
    public synchronized List<DownloadBlockInfo> getAllBlocks() {
        List<DownloadBlockInfo> downloadBlockInfos = new ArrayList<DownloadBlockInfo>();
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        try{
            // Unlike getBlocksByTag, this returns the rows of every tag and leaves the database
            // open afterwards.
            cursor = db.rawQuery("select * from download_info", null);
            if(cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    DownloadBlockInfo downloadBlockInfo = new DownloadBlockInfo();
                    downloadBlockInfo.setBlockSize(cursor.getInt(cursor.getColumnIndex("blockSize")));
                    downloadBlockInfo.setCompleteSize(cursor.getInt(cursor.getColumnIndex("completeSize")));
                    downloadBlockInfo.setFileSize(cursor.getInt(cursor.getColumnIndex("fileSize")));
                    downloadBlockInfo.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
                    downloadBlockInfo.setTag(cursor.getString(cursor.getColumnIndex("tag")));
                    downloadBlockInfo.setThreadId(cursor.getString(cursor.getColumnIndex("threadId")));
                    downloadBlockInfos.add(downloadBlockInfo);
                }
            }
        }catch(Exception ex){
            Logger2.logException(ex.toString());
        } finally{
            if(cursor != null)
                cursor.close();
        }
        return downloadBlockInfos;
    }
}
