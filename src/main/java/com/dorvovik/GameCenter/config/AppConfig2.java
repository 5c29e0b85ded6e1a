/*
 * Plain static fields, read and written across the app, for directories, login and IM state, and
 * page flags. There are no setters or synchronisation, so each field holds whatever was last
 * assigned.
 */
package com.dorvovik.GameCenter.config;

import android.os.Environment;

/**
 * 全局运行标志和目录。
 */
public class AppConfig2 {
	/** 下载和日志目录，由 AppUtils.initRootDir 设置，以 "/" 结尾 */
	public static String rootDir;
	/** 头像图片目录 */
	public static final String IMAGE_DIR = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/zsCenter/pic/";
	/** 即时通讯的 appToken */
	public static String appId = "";
	/** 登录 SDK 返回的手机号 */
	public static String phoneNumber;
	/** 登录 SDK 已登录 */
	public static boolean isLogin;
	public static boolean isImLogin;
	/** 游戏横屏（悬浮窗） */
	public static boolean isLandscape;
	public static boolean imEnabled;
	public static boolean chatEnabled;
	public static boolean gameInList;
	public static boolean openGiftTab;
	public static boolean openGameTab;
	public static boolean logoutFlag;
	public static boolean loggedIn;
	public static boolean needRefreshGiftMine;
	public static boolean selectMyGameFlag;
	public static boolean updateAvailable;
	/**
	 * It is typed as Object, so readers must cast it to whatever type was stored.
	 */
	public static Object accountInfo;
}
