/*
 * Callback that a WeakHandler passes each main-thread message to while its owner is still
 * reachable.
 */
package com.bralefen.sdk.hjbase.utils;

import android.os.Message;

public interface IHandler {
    void handleMessage(Message msg);
}
