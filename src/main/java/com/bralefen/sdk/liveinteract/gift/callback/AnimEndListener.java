/*
 * Callback pair for an animation: one call when it starts, one when it ends.
 */
package com.bralefen.sdk.liveinteract.gift.callback;

public interface AnimEndListener {
    void onStart();

    void onEnd();
}
