package com.bralefen.sdk.liveplay.playback;

/**
 * Starts playing once the lookup has filled in the stream's data.
 */
class LiveInfoReadyTask implements Runnable {
    final LiveInfoListener listener;

    LiveInfoReadyTask(LiveInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.startPlayback();
    }
}
