/*
 * Player callback installed by ReplayManager. Each event is first forwarded to the manager's base
 * playerCallback, so preparation, render start, dispatcher events and error logging behave as they
 * do for live streams. Size, buffering and error events are then also passed to the manager's
 * PlayStateListener when one is set.
 */
package com.bralefen.sdk.liveplay.playback;

import com.qihoo.livecloud.OnLiveCloudCallback;

class ReplayCallback implements OnLiveCloudCallback {
    final ReplayManager manager;

    ReplayCallback(ReplayManager m) {
        manager = m;
    }

    @Override
    public void onPrepared() {
        manager.playerCallback.onPrepared();
    }

    @Override
    public void onInfo(int what, long extra) {
        manager.playerCallback.onInfo(what, extra);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        manager.playerCallback.onSizeChanged(width, height);
        // The listener is read on each event, so setting or clearing it through setListener takes
        // effect from the next event.
        if (manager.listener != null) {
            manager.listener.onSizeChanged(width, height);
        }
    }

    @Override
    public void onBufferingUpdate(int percent, int bufferSize) {
        manager.playerCallback.onBufferingUpdate(percent, bufferSize);
        if (manager.listener != null) {
            manager.listener.onBufferingUpdate(percent, bufferSize);
        }
    }

    @Override
    public void onError(int what, long extra) {
        manager.playerCallback.onError(what, extra);
        if (manager.listener != null) {
            manager.listener.onError(what, extra);
        }
    }

    @Override
    public void onCompletion() {
        manager.playerCallback.onCompletion();
    }

    @Override
    public void onSeekComplete() {
        manager.playerCallback.onSeekComplete();
    }

    @Override
    public void onProgressChange(int currentTime, int totalTime) {
        manager.playerCallback.onProgressChange(currentTime, totalTime);
    }
}
