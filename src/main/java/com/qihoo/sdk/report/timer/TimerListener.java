/*
 * Callback that ReportTimer.stop calls when a started timer is stopped.
 */
package com.qihoo.sdk.report.timer;

public interface TimerListener {
    void onTimerStop();
}
