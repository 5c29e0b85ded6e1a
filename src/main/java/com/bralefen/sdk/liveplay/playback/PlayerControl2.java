package com.bralefen.sdk.liveplay.playback;

public interface PlayerControl2 {
    boolean pause();

    boolean seekTo(int pos);

    boolean startAt(int positionMs);
}
