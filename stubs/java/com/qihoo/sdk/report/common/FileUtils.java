/*
 * Stand-in for the vendor statistics SDK's small file helpers.
 */
package com.qihoo.sdk.report.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /** At most max bytes of the file as text; null when it does not exist. */
    public static String read(String path, long max) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        byte[] buffer = new byte[(int) Math.min(max, file.length())];
        try (FileInputStream in = new FileInputStream(file)) {
            int n = in.read(buffer);
            return n <= 0 ? "" : new String(buffer, 0, n, StandardCharsets.UTF_8);
        }
    }

    public static void write(String path, String text) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
