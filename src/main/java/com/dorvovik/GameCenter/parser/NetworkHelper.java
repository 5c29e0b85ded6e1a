/*
 * Classifies the active connection into integer flags from its type name and its extra info text.
 * For the "#777" prefix it also reads the preferred APN proxy from the telephony content provider.
 * isWapNetwork groups four of these flags, and the two APN readers query the same preferred-APN
 * URI, returning null or -1 when nothing can be read.
 */
package com.dorvovik.GameCenter.parser;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Android 网络类型判断
 */
public class NetworkHelper {

	// 查询apn代理
	private static Uri PREFER_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

	/**
	 * Reads the proxy column of the first row. An empty cursor leaves null, because isAfterLast is
	 * true after moveToFirst on zero rows, and any exception also returns null. The finally block
	 * closes the cursor on every path.
	 */
	public static String getApnProxy(Context context) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(PREFER_APN_URI, new String[]{"proxy"}, null, null, null);
			String proxy = null;
			if (cursor != null) {
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					proxy = cursor.getString(cursor.getColumnIndex("proxy"));
				}
			}
			return proxy;
		} catch (Exception e) {
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Follows the same query pattern as getApnProxy for the port column, returning -1 when there
	 * is no row or any failure.
	 */
	public static int getApnPort(Context context) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(PREFER_APN_URI, new String[]{"port"}, null, null, null);
			int port = -1;
			if (cursor != null) {
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					port = cursor.getInt(cursor.getColumnIndex("port"));
				}
			}
			return port;
		} catch (Exception e) {
			return -1;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Returns true only for flags 1, 16, 64 and 512; 2, 128 and every other value count as
	 * non-WAP.
	 */
	public static boolean isWapNetwork(Context context) {
		int network = getNetworkType(context);
		if (network != 1  // cmwap
				&& network != 16	// 联通wap
				&& network != 64	// wap
				&& network != 512 // 电信wap
				) {
			return false;
		}
		return true;
	}

	// 根据网络类型名和APN返回网络类型标志，未识别时返回128
	public static int getNetworkType(Context mContext) {
		int netType = 128;//未知网络
		ConnectivityManager mConnMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = mConnMgr.getActiveNetworkInfo();
		if (info != null) {
			String type = info.getTypeName();
			String extraType = info.getExtraInfo();
			// A null extra info becomes "unknown", which matches no prefix below and leaves 128.
			// Other values are lower-cased, so "CMWAP" still gives 1.
			if (extraType == null)
				extraType = "unknown";
			else
				extraType = extraType.toLowerCase();
			// WiFi is matched on the type name alone, ignoring case, before any APN prefix is
			// checked.
			if (type.toUpperCase().equals("WIFI")) {
				netType = 2;
			} else if (extraType.startsWith("cmwap")) {
				netType = 1;
			} else if (extraType.startsWith("cmnet") || extraType.startsWith("epc.tmobile.com")) {
				netType = 4;
			} else if (extraType.startsWith("uniwap")) {
				netType = 16;
			} else if (extraType.startsWith("uninet")) {
				netType = 8;
			} else if (extraType.startsWith("wap")) {
				netType = 64;
			} else if (extraType.startsWith("net")) {
				netType = 32;
			} else if (extraType.startsWith("#777")) {
				// A non-empty proxy gives 512; a null or empty proxy gives 256.
				String proxy = NetworkHelper.getApnProxy(mContext);
				if (proxy != null && proxy.length() > 0) {
					netType = 512;	// 电信 wap
				} else {
					netType = 256;	// 电信net
				}
			} else if (extraType.startsWith("ctwap")) {
				netType = 512;
			} else if (extraType.startsWith("ctnet")) {
				netType = 256;
			}
		}
		return netType;
	}
}
