/*
 * Supplies the next fly-screen message each time it is asked.
 */
package com.bralefen.sdk.liveinteract.fly;

public interface FlyItemProvider {
    FlyMessage nextMessage();
}
