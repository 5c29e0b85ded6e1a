/*
 * Two path helpers: file size in bytes, and the extension from the last dot.
 */
package com.dorvovik.GameCenter.util;

import android.text.TextUtils;

import java.io.File;

public class FileUtil {
    /**
     * Returns 0 for an empty path or a missing file. Lengths above Integer.MAX_VALUE wrap when
     * cast to int.
     */
    public static int getFileSize(String path) {
        int size = 0;

        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                size = (int) file.length();
            }
        }

        return size;
    }

    /**
     * Gives null for null, "" with no dot, else the text from the last dot on, e.g. "a/b.tar.gz"
     * gives ".gz".
     */
    public static String getFileExtension(String path) {
        String extension = "";
        if (path == null) {
            extension = null;
        } else {
            int dot = path.lastIndexOf(".");
            if (dot >= 0) {
                extension = path.substring(dot);
            }
        }
        return extension;
    }
}
