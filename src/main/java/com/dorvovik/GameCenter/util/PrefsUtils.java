/*
 * Stores and reads string values in the private "zshd_gc" SharedPreferences file, the same file
 * Receiver writes its isReplaced flag to. saveString uses commit, so the write finishes before the
 * method returns.
 */
package com.dorvovik.GameCenter.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
	public static void saveString(Context context, String key,
			String value) {
		SharedPreferences.Editor edit = context.getSharedPreferences("zshd_gc",
				Context.MODE_PRIVATE).edit();
		edit.putString(key, value);
		edit.commit();
	}

	public static String loadString(Context context,
			String key, String defaultValue) {
		return context.getSharedPreferences("zshd_gc", Context.MODE_PRIVATE)
				.getString(key, defaultValue);
	}
}
