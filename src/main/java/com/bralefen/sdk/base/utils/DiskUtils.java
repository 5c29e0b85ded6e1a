/*
 * Resolves and creates the SDK's storage directories. getBaseDir and its crash and err subfolders
 * are recomputed on each call, choosing external storage when it is mounted and the app's private
 * dir otherwise. The chat-log path instead comes from a log_folder tree built lazily and cached in
 * static fields the first time getChatLogFolderPath runs. The base, crash, err and chat-log paths
 * end with a separator, so a file name can be appended directly.
 */
package com.bralefen.sdk.base.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DiskUtils {
    public static final String ROOT = "huajiaosdk";

    public static boolean checkSDCard() {
        final boolean b = Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
        return b;
    }

    /**
     * Example: with external storage at /sdcard the result is /sdcard/huajiaosdk/; without it, a
     * huajiaosdk folder is placed inside the directory returned by getDir(ROOT, 0), where mode 0
     * is MODE_PRIVATE.
     */
    public static String getBaseDir() {
        final StringBuilder dir = new StringBuilder();
        if (checkSDCard()) {
            dir.append(getSdcardDir());
        } else {
            dir.append(AppConfig.getAppContext().getDir(ROOT, 0));
        }
        dir.append(File.separator).append(ROOT).append(File.separator);
        FileUtils.createDir(dir.toString());
        return dir.toString();
    }

    private static String BASE_PATH = null;
    private static String ZIP_PATH = null;
    private static String LOG_PATH = null;
    private static String CHAT_LOG_PATH = null;
    private static String CRASH_LOG_PATH = null;

    /**
     * Runs from getChatLogFolderPath when CHAT_LOG_PATH is unset; BASE_PATH is chosen once and
     * then kept, preferring an external root that is readable and writable over the context's
     * files dir, which is tried only when context is non-null.
     */
    private static void initPath(Context context) {
        /**
         * 优先使用 SD卡
         **/
        if (TextUtils.isEmpty(BASE_PATH)) {
            File path = Environment.getExternalStorageDirectory();
            if (path.exists() && path.canRead() && path.canWrite()) {
                BASE_PATH = path.getAbsolutePath() + File.separator + "huajiaosdk" + "/"
                        + "log_folder" + "/";
            }
            /**
             * 如果 SD卡 不可用，则使用data
             **/
            if (TextUtils.isEmpty(BASE_PATH) && context != null) {
                BASE_PATH = context.getFilesDir().getAbsolutePath()
                        + File.separator + "huajiaosdk" + "/" + "log_folder" + "/";
            }
        }
        File tempFile = new File(BASE_PATH);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        // Subfolders go under BASE_PATH, so .../huajiaosdk/log_folder/ gives
        // .../huajiaosdk/log_folder/chat_log/.
        initChildFolder();
    }

    public static String getPrivateCacheDir() {
        final File cacheDir = AppConfig.getAppContext().getCacheDir();
        return cacheDir.getAbsolutePath();
    }

    public static String getSdcardDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    private static void initChildFolder() {
        initZipFolder();
        initLogFolder();
        initChatLogFolder();
        initCrashFolder();
    }

    private static void initZipFolder() {
        File zipFolder = new File(BASE_PATH, "zip");
        if (!zipFolder.exists()) {
            zipFolder.mkdirs();
        }
        ZIP_PATH = BASE_PATH + "zip" + File.separator;
    }

    private static void initLogFolder() {
        File logFolder = new File(BASE_PATH, "log");
        if (!logFolder.exists()) {
            logFolder.mkdirs();
        }
        LOG_PATH = BASE_PATH + "log" + File.separator;
    }

    private static void initChatLogFolder() {
        File chatLogFolder = new File(BASE_PATH, "chat_log");
        if (!chatLogFolder.exists()) {
            chatLogFolder.mkdirs();
        }
        CHAT_LOG_PATH = BASE_PATH + "chat_log" + File.separator;
    }

    private static void initCrashFolder() {
        File crashFolder = new File(BASE_PATH, "crash");
        if (!crashFolder.exists()) {
            crashFolder.mkdirs();
        }
        CRASH_LOG_PATH = BASE_PATH + "crash" + File.separator;
    }

    /**
     * The mkdirs check runs on every call, so the folder is re-created if it was deleted after its
     * path was cached.
     */
    public static String getChatLogFolderPath(Context context) {
        if (CHAT_LOG_PATH == null) {
            initPath(context);
        }
        File file = new File(CHAT_LOG_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        return CHAT_LOG_PATH;
    }

    /**
     * 获取崩溃日志目录
     */
    public static String getCrashDir() {
        // This gives <base>/huajiaosdk/crash/ next to err/, which is a different place from the
        // crash folder built under log_folder.
        final StringBuilder dir = new StringBuilder();
        dir.append(getBaseDir());
        dir.append("crash/");
        FileUtils.createDir(dir.toString());
        return dir.toString();
    }

    /**
     * 获取 error 目录
     */
    public static String getErrDir() {
        final StringBuilder dir = new StringBuilder();
        dir.append(getBaseDir());
        dir.append("err/");
        FileUtils.createDir(dir.toString());
        return dir.toString();
    }
}
