/*
 * Forwards a Runnable to the base library's ThreadUtils to run on the UI thread.
 */
package com.bralefen.sdk.hjbase.thread;

import com.bralefen.sdk.base.thread.ThreadUtils;

public class ThreadHelper {

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
