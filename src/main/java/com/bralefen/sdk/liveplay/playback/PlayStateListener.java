/*
 * Receives a ReplayManager's raw player size, error and buffering events and the fetched replay
 * feed.
 */
package com.bralefen.sdk.liveplay.playback;

import com.bralefen.sdk.hjdata.bean.FocusInfo;

public interface PlayStateListener {
    void onSizeChanged(int width, int height);

    void onError(int what, long extra);

    void onBufferingUpdate(int percent, int bufferSize);

    void onReplayInfo(FocusInfo playBackData, String relateid);
}
