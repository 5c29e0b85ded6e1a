package com.bralefen.sdk.hjbase.utils;

import android.graphics.Typeface;

public class GlobalFunctions {

    /** Number of heart pictures (heart0 .. heart11). */
    private static final int HEART_TYPES = 12;

    /** The heart a user sends in a live: the same one each time for the same user and live. */
    public static int getHeartType(String uid, String relateId) {
        return Math.abs((String.valueOf(uid) + "_" + relateId).hashCode() % HEART_TYPES);
    }

    public static String removeReturnChar(String text) {
        return text == null ? null : text.replace("\r", "").replace("\n", "");
    }

    /** The face of level numbers; the SDK ships no font of its own, so the bold default. */
    public static Typeface getGlobalLevelNumber() {
        return Typeface.DEFAULT_BOLD;
    }
}
