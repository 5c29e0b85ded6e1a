package com.bralefen.sdk.base.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs at once on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
