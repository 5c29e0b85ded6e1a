package com.dorvovik.GameCenter.util;

import android.util.Base64;

/**
 * Standard Base64 (no line breaks) for the AES request and reply bodies.
 */
public class Base64Codec {

    public static char[] encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP).toCharArray();
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
