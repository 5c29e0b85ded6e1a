package com.bralefen.sdk.base.utils;

import com.bralefen.sdk.hjbase.utils.HashUtils;

/**
 * Passwords leave the device only as their MD5 hex digest.
 */
public class PasswordEncoder {

    public static String encode(String password) {
        return HashUtils.hash(password);
    }
}
