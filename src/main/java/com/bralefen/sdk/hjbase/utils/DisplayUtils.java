/*
 * Reads the screen width in pixels from the app context's current display metrics.
 */
package com.bralefen.sdk.hjbase.utils;

import com.bralefen.sdk.base.utils.AppConfig;

public class DisplayUtils {

    public static int getScreenWidth() {
        return AppConfig.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }
}
