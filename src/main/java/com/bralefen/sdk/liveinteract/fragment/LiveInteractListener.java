package com.bralefen.sdk.liveinteract.fragment;

/**
 * Told by the interact fragment that the room is to be closed.
 */
public interface LiveInteractListener {
    void onInvokeClose();
}
