package com.bralefen.sdk.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Passwords leave the device only as their MD5 hex digest.
 */
public class PasswordEncoder {

    public static String encode(String password) {
        if (password == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
