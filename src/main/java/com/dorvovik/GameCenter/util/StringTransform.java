/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * digits, two per byte.
 */
package com.dorvovik.GameCenter.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求头 moby_auth 用的摘要：MD5，32 位小写十六进制。
 */
public class StringTransform {
	public static String transform(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// The mask yields 0 to 255, so a byte of -85 prints as "ab".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
