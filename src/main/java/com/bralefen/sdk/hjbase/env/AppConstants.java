package com.bralefen.sdk.hjbase.env;

public class AppConstants {
    /** The user source of accounts signed in through the partner app. */
    public static final String PARTNER_SOURCE = "partner";
    /** The "f" (from) value of the wallet and red-packet requests. */
    public static final String ES_FROM = "android";
    /** A tag put before a live's title; none for this partner. */
    public static final String PARTNER_TAG_NAME = "";
}
