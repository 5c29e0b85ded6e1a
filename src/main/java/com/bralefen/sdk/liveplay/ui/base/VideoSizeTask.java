/*
 * A Runnable that carries a video width and height to the fragment's sizeChangeHelper, so the
 * resize runs later, on whichever thread runs the task.
 */
package com.bralefen.sdk.liveplay.ui.base;

class VideoSizeTask implements Runnable {
    final LivePlayFragment fragment;
    final int width;
    final int height;

    VideoSizeTask(LivePlayFragment fragment, int width, int height) {
        this.fragment = fragment;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // When the fragment has no sizeChangeHelper, the size is dropped and not kept for later.
        if (fragment.sizeChangeHelper != null) {
            fragment.sizeChangeHelper.changeSize(width, height);
        }
    }
}
