/*
 * Callbacks of a publishing session. CameraController calls onPreviewStart, onPreviewStop and the
 * four surface methods.
 */
package com.bralefen.sdk.live.publish;

import android.graphics.SurfaceTexture;

/**
 * Hears the publishing session: preview and surface, the live's start, duration and end.
 */
public interface LiveSessionListener {
    void onPreviewStart();

    void onDurationChanged(int duration);

    void onSurfaceDestroyed(SurfaceTexture previewFrame);

    void onLiveStarted(String liveId, String livingId, String tag);

    /**
     * CameraController passes true as the first argument only on the surface's first availability.
     */
    void onSurfaceAvailable(boolean previewRunning, SurfaceTexture surface, int previewWidth, int previewHeight);

    void onSurfaceSizeChanged(SurfaceTexture previewFrame, int previewWidth, int previewHeight);

    void onPreviewStop();

    void onLiveStopped();

    void onSurfaceUpdated(SurfaceTexture previewFrame);

    void onPlayerReady();

    void onCameraStateChanged(int state);

    void onLiveMeta(String ip, String streamId, String host);
}
