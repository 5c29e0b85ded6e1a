/*
 * Callback that a WeakTimerTask calls on each tick while its owner is still reachable.
 */
package com.bralefen.sdk.hjbase.utils;

public interface ITimerTask {
    void timerTaskRun();
}
