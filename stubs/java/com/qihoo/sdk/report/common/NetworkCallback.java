/*
 * Stand-in for the vendor statistics SDK's network change callback.
 */
package com.qihoo.sdk.report.common;

public interface NetworkCallback {
    void onDisconnected(boolean flag, int type);

    void onChanged(boolean flag, int type);

    void onConnected(boolean flag, int type);
}
