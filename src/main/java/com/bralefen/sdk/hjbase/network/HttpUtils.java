package com.bralefen.sdk.hjbase.network;

import android.net.Uri;

import com.bralefen.sdk.hjbase.env.AppEnv;

import java.util.Map;

public class HttpUtils {

    /**
     * The query parameters that every SDK request carries, starting with "?".
     */
    public static String getExtra() {
        return "?platform=android&version=" + AppEnv.getVersionName()
                + "&sdk_version=" + AppEnv.getSDKVersionName();
    }

    /**
     * Appends the parameters to the URL's query, encoded; null values are sent empty.
     */
    public static String formatUrlByMethod(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return builder.build().toString();
    }
}
