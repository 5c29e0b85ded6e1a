package com.bralefen.sdk.imchat.push;

import com.bralefen.sdk.hjbase.utils.UserUtils;

/**
 * Starts the SDK's push for the signed-in user after each sign-in; the user it was started for is
 * kept.
 */
public class PushHelper {

    private static final PushHelper instance = new PushHelper();

    private volatile String userId;

    public static PushHelper getInstance() {
        return instance;
    }

    public void init() {
        userId = UserUtils.getUserId();
    }

    public String getUserId() {
        return userId;
    }
}
