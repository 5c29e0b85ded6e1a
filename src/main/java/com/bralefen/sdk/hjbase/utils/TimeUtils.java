/*
 * Formats a count of seconds as hours, minutes and seconds, joined by a chosen separator.
 */
package com.bralefen.sdk.hjbase.utils;

import java.util.Locale;

public class TimeUtils {

    /** Seconds as "hh<split>mm<split>ss", e.g. 3725 with ":" gives "01:02:05". */
    public static String getTimeBySplit(int seconds, String split) {
        // Hours are not wrapped at 24, so 90000 seconds gives "25:00:00".
        return String.format(Locale.US, "%02d%s%02d%s%02d", seconds / 3600, split, seconds / 60 % 60, split, seconds % 60);
    }
}
