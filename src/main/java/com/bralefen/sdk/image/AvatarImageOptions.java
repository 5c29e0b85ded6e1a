package com.bralefen.sdk.image;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options for users' avatars: cached, kept in memory and on disk.
 */
public class AvatarImageOptions {
    private static DisplayImageOptions options;

    public static synchronized DisplayImageOptions get() {
        if (options == null) {
            options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        }
        return options;
    }
}
