package com.bralefen.sdk.liveinteract.gift;

import com.bralefen.sdk.base.utils.AppConfig;

/**
 * Where the gift animations sit: above the bottom third of the screen, where the chat list is.
 */
public class GiftLayoutHelper {
    public static int getPlayHeight() {
        return AppConfig.getAppContext().getResources().getDisplayMetrics().heightPixels / 3;
    }
}
