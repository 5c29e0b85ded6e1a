/*
 * Stops the ReportTimer one second after a disconnect, but only if the app is not in the
 * foreground at the moment of the check, which happens before the sleep. Any exception, including
 * an interrupted sleep, is swallowed.
 */
package com.qihoo.sdk.report.timer;

import com.qihoo.sdk.report.AppState;

class DelayedStop implements Runnable {
    final ConnectionListener listener;

    DelayedStop(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            if (!AppState.isForeground()) {
                Thread.sleep(1000L);
                listener.timer.stop();
            }
        } catch (Exception ignored) {
        }

    }
}
