/*
 * A Runnable that calls the fragment's showVideo whenever whatever holds it runs it.
 */
package com.bralefen.sdk.liveplay.ui.base;

class VideoStartTask implements Runnable {
    final LivePlayFragment fragment;

    VideoStartTask(LivePlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showVideo();
    }
}
