/*
 * Static file helpers: stream copying and raw writes that report success as a boolean, recursive
 * delete and size walks, path splitting, picking the newest file, building a report-image cache
 * path, and finding or registering an image in MediaStore. I/O errors mostly become false or a
 * silent return, and streams and cursors are closed in finally through IoUtils.close.
 */
package com.bralefen.sdk.base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    private static final String FLODER_NAME = "photo";
    private static final String TAG = FileUtils.class.getSimpleName();

    /**
     * 复制文件
     */
    public static boolean copyFile(String fromFile, String toFile) {
        // Returns true only when the source exists and the whole stream was copied; toFile is
        // created or overwritten, and a missing source returns false without touching it.
        boolean result = false;
        InputStream fosfrom = null;
        FileOutputStream fosto = null;
        File file = new File(fromFile);
        try {
            if (file.exists()) {
                int bytesum = 0;
                int byteread = 0;
                fosfrom = new FileInputStream(fromFile);
                fosto = new FileOutputStream(toFile);
                byte bt[] = new byte[1444];
                while ((byteread = fosfrom.read(bt)) != -1) {
                    bytesum += byteread;
                    fosto.write(bt, 0, byteread);
                }
                result = true;
            }
        } catch (IOException e) {
            LogUtils.printStackTrace(e);
        } finally {
            IoUtils.close(fosfrom);
            IoUtils.close(fosto);
        }
        return result;
    }

    public static void createDir(String folder) {
        final File file = new File(folder);

        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 删除文件目录
     */
    public static void deleteFile(String dir) {
        final File file = new File(dir);
        if (file.exists()) {
            if (file.isDirectory()) {
                final File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    final File[] temp = file.listFiles();
                    // Children are deleted first so each directory is empty when delete runs on
                    // it, since File.delete cannot remove a non-empty directory.
                    for (File f : temp) {
                        deleteFile(f.getAbsolutePath());
                    }
                }
            }
            file.delete();
        }
    }

    public static String getDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        int index = path.lastIndexOf(File.separator);
        // Example: /a/b/c.txt gives /a/b; a path with no separator gives an empty string, while
        // null or empty input gives null.
        return index < 0 ? "" : path.substring(0, index);
    }

    public static String getFileName(String filePath) {
        // Example: /a/b/c.txt gives c.txt; with no separator lastIndexOf is -1, so the whole
        // string comes back.
        return TextUtils.isEmpty(filePath) ? "" : filePath.substring(filePath.lastIndexOf(File.separator) + 1,
                filePath.length());
    }

    /**
     * 获取目录文件大小 arg1:file
     */
    public static long getFileSize(File f) {

        long size = 0;
        // listFiles is null for a plain file or an unreadable directory, so those count as 0; a
        // 100-byte file plus a subfolder holding 50 bytes totals 150.
        File flist[] = f.listFiles();
        if (flist == null) {
            return size;
        }
        for (File file : flist) {
            if (file.isDirectory()) {
                size = size + getFileSize(file);
            } else {
                size = size + file.length();
            }
        }
        return size;
    }

    public static Uri getImageContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                    new String[]{filePath}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                return Uri.withAppendedPath(baseUri, "" + id);
            } else {
                if (file.exists()) {
                    // No row yet: the existing file is registered by path and the inserted Uri is
                    // returned.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    return context.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    return null;
                }
            }
        } finally {
            IoUtils.close(cursor);
        }
    }

    /**
     * 获取最新的文件
     */
    public static File getLatestFile(File[] files) {
        File latestFile = null;
        if (files != null && files.length != 0) {
            // Long.MIN_VALUE lets any file win the first comparison; the strict > keeps the
            // earliest of equal timestamps, and an array holding only directories returns null.
            long lastTime = Long.MIN_VALUE;
            for (File file : files) {
                if (!file.isDirectory() && file.lastModified() > lastTime) {
                    latestFile = file;
                    lastTime = file.lastModified();
                }
            }
        }
        return latestFile;
    }

    public static String getReportFilePath(Context context, String name) {

        String foldPath = null;
        // Name shot.png becomes <cache>/photo/shot.png once the photo folder exists.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            foldPath = context.getExternalCacheDir() + File.separator + FLODER_NAME + "";
        } else {
            foldPath = context.getCacheDir() + File.separator + FLODER_NAME + "";
        }
        File f = new File(foldPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        return foldPath + File.separator + name;
    }

    public static boolean saveDataToFile(byte[] data, String path) {
        FileOutputStream fos = null;
        boolean result = false;
        try {
            // data must be non-null, because data.length is read inside the try and only
            // IOException is caught; the target is overwritten, and true is returned only after
            // both write and flush succeed.
            fos = new FileOutputStream(path);
            fos.write(data, 0, data.length);
            fos.flush();
            result = true;
        } catch (IOException e) {
            // write failed, result stays false
        } finally {
            IoUtils.close(fos);
        }

        return result;
    }

}
