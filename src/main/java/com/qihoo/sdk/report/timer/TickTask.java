/*
 * Scheduled runnable that forwards each timer tick to ReportTimer.onTick.
 */
package com.qihoo.sdk.report.timer;

class TickTask implements Runnable {
    final ReportTimer timer;

    TickTask(ReportTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        this.timer.onTick();
    }
}
