/*
 * Receives a fly item's idle and end events.
 */
package com.bralefen.sdk.liveinteract.fly;

public interface FlyItemListener {
    void onFlyItemIdle(FlyItemView item);

    void onFlyItemEnd(FlyItemView item);
}
