package com.bralefen.sdk.liveinteract.gift;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options for gift pictures: cached in memory and on disk.
 */
public class GiftImageOptions {
    public static final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();
}
