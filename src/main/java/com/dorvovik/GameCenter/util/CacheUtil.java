package com.dorvovik.GameCenter.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小的计算与清理
 */
public class CacheUtil {

	/**
	 * Total length of the files under a folder, counted through every subfolder; 0 for a missing
	 * folder.
	 */
	public static long getFolderSize(File file) {
		long size = 0;
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				size += f.isDirectory() ? getFolderSize(f) : f.length();
			}
		}
		return size;
	}

	/**
	 * Formats a byte count with two decimals in the largest fitting unit, e.g. 1536 gives
	 * "1.50KB".
	 */
	public static String formatSize(long size) {
		String[] units = {"B", "KB", "MB", "GB"};
		double value = size;
		int unit = 0;
		while (value >= 1024 && unit < units.length - 1) {
			value /= 1024;
			unit++;
		}
		return String.format(Locale.US, "%.2f%s", value, units[unit]);
	}

	public static void clearCacheDir(Context context) {
		deleteContents(context.getCacheDir());
	}

	public static void clearFilesDir(Context context) {
		deleteContents(context.getFilesDir());
	}

	/**
	 * Deletes what the folder holds and keeps the folder itself.
	 */
	private static void deleteContents(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory()) {
					deleteContents(f);
				}
				f.delete();
			}
		}
	}
}
