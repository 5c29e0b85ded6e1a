/*
 * Builds the User-Agent text from the Android release, the device model, and the app and SDK
 * versions that AppEnv reports.
 */
package com.bralefen.sdk.hjbase.useragent;

import android.os.Build;

import com.bralefen.sdk.hjbase.env.AppEnv;

public class UserAgentUtils {

    /** The SDK's User-Agent: system, device and SDK versions. */
    public static String getUserAgent() {
        return "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
                + ") bralefen/" + AppEnv.getVersionName() + " sdk/" + AppEnv.getSDKVersionName();
    }
}
