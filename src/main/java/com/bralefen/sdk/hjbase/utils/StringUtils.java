package com.bralefen.sdk.hjbase.utils;

import android.text.TextUtils;

import com.bralefen.sdk.base.utils.AppConfig;

public class StringUtils {

    public static String getString(int resId, Object... args) {
        return AppConfig.getAppContext().getString(resId, args);
    }

    /**
     * The scaled variant of an image URL: "_s" before the file extension (unchanged without one).
     */
    public static String convertScaleImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int dot = url.lastIndexOf('.');
        if (dot <= url.lastIndexOf('/')) {
            return url;
        }
        return url.substring(0, dot) + "_s" + url.substring(dot);
    }
}
