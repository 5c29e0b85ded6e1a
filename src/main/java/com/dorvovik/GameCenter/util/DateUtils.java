/*
 * Formats the current time as text with SimpleDateFormat, using the default locale and time zone.
 * getCurrentTime uses a date-time pattern with minute precision.
 */
package com.dorvovik.GameCenter.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	/**
	 * 取当前时间 yyyy-MM-dd HH:mm
	 * 
	 * @return
	 */
	public static String getCurrentTime() {
		return formatCurrentTime("yyyy-MM-dd HH:mm");
	}

	/**
	 * 按照指定格式取当前时间
	 * 
	 * @param format
	 *            时间格式，如："yyyy-MM-dd hh:mm"
	 * @return
	 */
	public static String formatCurrentTime(String format) {
		// A null or empty pattern is rejected here. A malformed non-empty pattern throws from the
		// SimpleDateFormat constructor.
		if (TextUtils.isEmpty(format)) {
			throw new IllegalArgumentException(format);
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date());

	}

}
