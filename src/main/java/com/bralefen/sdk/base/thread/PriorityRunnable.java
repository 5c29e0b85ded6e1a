package com.bralefen.sdk.base.thread;

import android.os.Process;

/**
 * Runs the wrapped runnable at the priority of the factory that created its thread.
 */
public class PriorityRunnable implements Runnable {

    private final PriorityThreadFactory factory;
    private final Runnable runnable;

    public PriorityRunnable(PriorityThreadFactory factory, Runnable runnable) {
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(factory.priority);
        runnable.run();
    }
}
