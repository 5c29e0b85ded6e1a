/*
 * Receives LiveCloudPlayer events for a BasePlayManager and turns them into manager actions.
 * Preparation starts the player at the stored position, and render info triggers onRenderStart on
 * the UI thread. Size, progress and completion events go to the manager's event dispatcher. Errors
 * are only logged, and buffering and seek-complete events are ignored.
 */
package com.bralefen.sdk.liveplay.playback;

import com.bralefen.sdk.base.thread.ThreadUtils;
import com.bralefen.sdk.base.utils.LogUtils;
import com.qihoo.livecloud.OnLiveCloudCallback;

class LivePlayCallback implements OnLiveCloudCallback {
    final BasePlayManager manager;

    LivePlayCallback(BasePlayManager m) {
        manager = m;
    }

    @Override
    public void onPrepared() {
        // stop may have released the player before preparation finished.
        if (manager.player != null) {
            manager.player.start(manager.startPosition);
        }
    }

    @Override
    public void onInfo(int what, long extra) {
        // info code 104 starts rendering on the UI thread
        if (what == 104) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    manager.onRenderStart();
                }
            });
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        manager.eventDispatcher.dispatchSizeChanged(width, height);
    }

    @Override
    public void onBufferingUpdate(int percent, int bufferSize) {

    }

    @Override
    public void onError(int what, long extra) {
        LogUtils.e(BasePlayManager.TAG, "LivePlayManager onError what:" + what + " extra:" + extra);
    }

    @Override
    public void onCompletion() {
        manager.eventDispatcher.dispatchCompletion();
    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onProgressChange(int current, int total) {
        manager.eventDispatcher.dispatchProgress(current, total);
    }

}
