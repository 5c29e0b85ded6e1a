/*
 * Stand-in for the vendor statistics SDK's settings: every switch on, every event sampled, no
 * flags, files under the app's files directory.
 */
package com.qihoo.sdk.report.common;

import android.content.Context;

import java.io.File;

public class SdkConfig {

    public static class Switches {
        public boolean isEnabled(int which) {
            return true;
        }
    }

    private static final Switches switches = new Switches();

    public static Switches getSwitches(Context context) {
        return switches;
    }

    public static boolean shouldReport(Context context, String samplingPlan) {
        return true;
    }

    public static int getFlags(Context context) {
        return 0;
    }

    /** Seconds an upload may be put off. */
    public static long getMaxDelay(Context context) {
        return 30L;
    }

    public static String getFilePath(Context context, String name) {
        return new File(context.getFilesDir(), "qhstat/" + name).getPath();
    }
}
