package com.dorvovik.GameCenter.chatting.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorvovik.GameCenter.chatting.model.ClientUser;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.MimeTypeResolver;

import java.io.File;

/**
 * 当前登录 IM 的账号
 */
public class AccountHolder {
	private static final AccountHolder instance = new AccountHolder();
	private ClientUser user;

	public static AccountHolder getInstance() {
		return instance;
	}

	public static void setAccount(ClientUser user) {
		instance.user = user;
	}

	/**
	 * null before an account is set.
	 */
	public String getUserId() {
		return user == null ? null : user.getUserId();
	}

	/**
	 * The account as a number, for its own chat database; 0 when there is none or it is not a
	 * number.
	 */
	public static int getCurrentId() {
		try {
			return Integer.parseInt(instance.getUserId());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Opens the file with an app that views its type.
	 */
	public static void openFile(Context context, String path) {
		File file = new File(path);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), MimeTypeResolver.getMimeType(context, path));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Logger2.logConsole("no app opens " + path);
		}
	}
}
