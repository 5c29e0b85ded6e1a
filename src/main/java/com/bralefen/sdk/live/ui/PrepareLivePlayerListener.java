/*
 * Starts the prepare screen's preview when its first surface becomes available, in addition to the
 * start in onResume; later surface callbacks only log.
 */
package com.bralefen.sdk.live.ui;

import android.graphics.SurfaceTexture;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.live.publish.PlayerListener;

class PrepareLivePlayerListener extends PlayerListener {

    final PrepareLiveFragment fragment;

    PrepareLivePlayerListener(PrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSurfaceAvailable(boolean firstOpen, SurfaceTexture surface, int width, int height) {
        LogUtils.d("PrepareLiveFragment", "onSurfaceTextureAvailable first=" + firstOpen);
        if (firstOpen) {
            fragment.previewPlayer.startPreview();
        }
    }
}
