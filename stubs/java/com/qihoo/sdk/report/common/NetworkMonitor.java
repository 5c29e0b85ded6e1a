/*
 * Stand-in for the vendor statistics SDK's network monitor: it keeps the callbacks; the host here
 * reports no network changes.
 */
package com.qihoo.sdk.report.common;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkMonitor {

    static final List<NetworkCallback> callbacks = new CopyOnWriteArrayList<NetworkCallback>();

    public static void register(Context context, NetworkCallback callback) {
        callbacks.add(callback);
    }
}
