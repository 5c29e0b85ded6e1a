/*
 * Supplies fixed SDK and app version values, and lazily loads channel and offline-package data
 * from bundled asset files, caching each in static fields. shouldUpgrade depends on
 * isOfflinePackage having filled IS_OFFLINE and PACKAGE_TIME first.
 */
package com.bralefen.sdk.hjbase.env;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.base.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

public class AppEnv {
	public static final boolean DEBUG = false;
	private static final String TAG = AppEnv.class.getSimpleName();
	private static final String SDK_VERSION_NAME = "1.1.1";
	private static final int SDK_VERSION_CODE = 10101;
	private static final String BRALEFEN_VERSION_NAME = "4.1.3.1001";
	private static final int BRALEFEN_VERSION_CODE = 4131001;

	public static String APP_ENCRIPT = "YOUR_APP_SECRET";
	public static String PACKAGE_NAME = "";

	private static String CHANNEL = "";
	private static String OLD_VERSION_NAME = "";

	public static long PACKAGE_TIME = 0;
	public static boolean IS_OFFLINE = false;

	public static int getVersionCode() {
		return BRALEFEN_VERSION_CODE;
	}

	public static String getVersionName() {
		return BRALEFEN_VERSION_NAME;
	}
	public static int getSDKVersionCode(){
		return SDK_VERSION_CODE;
	}
	public static String getSDKVersionName(){
		return SDK_VERSION_NAME;
	}

	/**
	 * Takes the first line of the cid.dat asset, or a fixed default when that line is empty. On an
	 * IOException CHANNEL stays empty, so the next call reads the asset again.
	 */
	public static String getChannel() {
		if (TextUtils.isEmpty(CHANNEL)) {
			AssetManager am = AppConfig.getAppContext().getAssets();
			try {
				InputStream is = am.open("cid.dat");
				InputStreamReader ir = new InputStreamReader(is);
				BufferedReader br = new BufferedReader(ir);
				String line = br.readLine();
				if (!TextUtils.isEmpty(line)) {
					CHANNEL = line;
				} else {
					CHANNEL = "shoujizhushou";
				}
				if (br != null) {
					br.close();
				}
				if (ir != null) {
					ir.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		LogUtils.d(TAG, "channel = " + CHANNEL);
		return CHANNEL;
	}

	public static String getPackageName() {
		if (TextUtils.isEmpty(PACKAGE_NAME)) {
			PACKAGE_NAME = AppConfig.getAppContext().getPackageName();
		}
		return PACKAGE_NAME;
	}
	// 一个月的时间
	private static final long ONE_MONTH = 60 * 60 * 24 * 30L;

	/**
	 * Reads offline.dat only while PACKAGE_TIME is 0. Line one equal to "true" after trimming sets
	 * IS_OFFLINE. Line two is parsed as PACKAGE_TIME in seconds. If line two is empty,
	 * PACKAGE_TIME stays 0 and the file is read again on every call. Any failure, including an
	 * unparsable number, sets PACKAGE_TIME to a fixed value, while IS_OFFLINE keeps whatever line
	 * one set.
	 */
	private static boolean isOfflinePackage() {
		if (PACKAGE_TIME == 0) {
			AssetManager am = AppConfig.getAppContext().getAssets();
			try {
				InputStream is = am.open("offline.dat");
				InputStreamReader ir = new InputStreamReader(is);
				BufferedReader br = new BufferedReader(ir);
				String line = br.readLine();
				if (!TextUtils.isEmpty(line) && "true".equals(line.trim())) {
					IS_OFFLINE = true;
				}
				line = br.readLine();
				if (!TextUtils.isEmpty(line)) {
					PACKAGE_TIME = Long.parseLong(line.trim());
				}
				if (br != null) {
					br.close();
				}
				if (ir != null) {
					ir.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				PACKAGE_TIME = 1458896655;
			}
		}
		return IS_OFFLINE;
	}

	/**
	 * Returns true for a non-offline package. For an offline package it returns true once the
	 * current time in seconds reaches PACKAGE_TIME plus 2,592,000 (30 days); PACKAGE_TIME
	 * 1,000,000, for example, gives true from 3,592,000 on.
	 */
	public static boolean shouldUpgrade() {
		if (!isOfflinePackage()) {
			return true;
		}
		Date nowD = new Date();
		// Date.getTime gives milliseconds, so dividing by 1000 puts now in the same seconds unit
		// as PACKAGE_TIME and ONE_MONTH.
		long now = nowD.getTime() / 1000;
		if (PACKAGE_TIME + ONE_MONTH <= now) {// 过了指定日期
			return true;
		}
		return false;
	}

}
