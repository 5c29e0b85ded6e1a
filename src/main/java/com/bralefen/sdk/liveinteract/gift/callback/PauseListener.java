package com.bralefen.sdk.liveinteract.gift.callback;

/**
 * Told when an effect animation pauses or goes on.
 */
public interface PauseListener {
}
