package com.dorvovik.GameCenter.live.square;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * How a feed's cover is shown in the live grid: cached, a grey cell until it is loaded.
 */
class ImageOptions {
    private static DisplayImageOptions options;

    static synchronized DisplayImageOptions defaultOptions() {
        if (options == null) {
            options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                    .showImageOnLoading(com.zs.agame.mi.R.color.live_cover_bg)
                    .showImageForEmptyUri(com.zs.agame.mi.R.color.live_cover_bg)
                    .showImageOnFail(com.zs.agame.mi.R.color.live_cover_bg).build();
        }
        return options;
    }
}
