package com.bralefen.sdk.live.ui;

import android.view.View;

/**
 * Once the camera is ready, the flash button shows only for the back camera.
 */
class FlashButtonRunnable implements Runnable {
    final LiveInteractFragment fragment;

    FlashButtonRunnable(LiveInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.flashButton.setVisibility(fragment.cameraControl.onToggleMute() ? View.INVISIBLE : View.VISIBLE);
    }
}
