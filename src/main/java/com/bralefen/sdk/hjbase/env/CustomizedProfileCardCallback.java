package com.bralefen.sdk.hjbase.env;

/** Set by the partner app to show its own profile card; the SDK names only the type. */
public interface CustomizedProfileCardCallback {
}
