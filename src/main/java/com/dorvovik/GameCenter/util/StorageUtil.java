package com.dorvovik.GameCenter.util;

import android.os.Environment;

import java.io.File;

/**
 * Chat files on external storage: voice recordings and camera photos, under zsCenter/.
 */
public class StorageUtil {

    public static boolean isSdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The directory of voice recordings, created when missing; null when it cannot be.
     */
    public static File getRecordDir() {
        return directory("voice");
    }

    /**
     * A new file for a camera photo, named by the time; null when the directory cannot be made.
     */
    public static File createPhotoFile() {
        File dir = directory("photo");
        return dir == null ? null : new File(dir, System.currentTimeMillis() + ".jpg");
    }

    private static File directory(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "zsCenter/" + name);
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }
}
