// Stand-in for the obfuscated GPU engine's rotation enum.
package com.c.a.a.a.c;

public enum b {
	NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
