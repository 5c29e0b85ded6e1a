package com.bralefen.sdk.liveplay.playback;

/**
 * Hears the player's events, on the UI thread (PlayEventDispatcher posts them there).
 */
public interface PlayEventListener {
    void onRenderStart();

    void onSizeChanged(int width, int height);

    /** failed: the feed is not (or no longer) live. */
    void onFailure(boolean failed);

    void onCompletion();

    void onProgress(int current, int total);
}
