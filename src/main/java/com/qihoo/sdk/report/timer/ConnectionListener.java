/*
 * Network callback that ReportTimer registers for itself. On a disconnect it starts a new thread
 * running DelayedStop. Connect and change events are ignored.
 */
package com.qihoo.sdk.report.timer;

import com.qihoo.sdk.report.common.NetworkCallback;

class ConnectionListener implements NetworkCallback {
    final ReportTimer timer;

    ConnectionListener(ReportTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onDisconnected(boolean flag, int type) {
        (new Thread(new DelayedStop(this))).start();
    }

    @Override
    public void onChanged(boolean flag, int type) {

    }

    @Override
    public void onConnected(boolean flag, int type) {
    }
}
