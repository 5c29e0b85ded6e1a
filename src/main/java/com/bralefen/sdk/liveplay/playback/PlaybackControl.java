/*
 * Three playback commands (pause, seek, start at milliseconds), each returning a boolean.
 */
package com.bralefen.sdk.liveplay.playback;

public interface PlaybackControl {
    boolean pause();

    boolean seekTo(int pos);

    boolean startAt(int positionMs);
}
