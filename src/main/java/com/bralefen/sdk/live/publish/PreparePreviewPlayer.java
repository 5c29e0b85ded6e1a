/*
 * Ties a CameraController to a RecordingSession for the prepare screen. prepare() keeps the
 * recorder the session builds, and the sid and token come from that recorder's config. isPrepared
 * needs both that recorder and a push server from the session. release stops the camera, then
 * stops and drops the recorder.
 */
package com.bralefen.sdk.live.publish;

import android.app.Activity;
import android.text.TextUtils;
import android.view.TextureView;

import com.bralefen.sdk.live.camera.CameraController;
import com.qihoo.livecloud.LiveCloudRecorder;
import com.qihoo.livecloud.tools.LiveCloudConfig;

/**
 * The prepare screen's camera preview and publishing session: prepare() creates the session and
 * asks the scheduler for a push server; once it answered, the live can start on that session.
 */
public class PreparePreviewPlayer {
    private final CameraController controller;
    private final RecordingSession session = new RecordingSession();
    private final Activity activity;
    private LiveCloudRecorder recorder;

    public PreparePreviewPlayer(Activity activity, LiveSessionListener listener, TextureView previewView) {
        this.activity = activity;
        controller = new CameraController(activity, listener);
        // Without a view, no surface is bound and the preview starts with no texture.
        if (previewView != null) {
            controller.setPreviewView(previewView);
        }
    }

    public void prepare() {
        recorder = session.prepareRecorder(activity);
    }

    public boolean isPrepared() {
        // TextUtils.isEmpty counts null as empty, so this stays false after prepare() until the
        // session has a push server.
        return recorder != null && !TextUtils.isEmpty(session.getPushServer());
    }

    private LiveCloudConfig config() {
        return recorder != null ? recorder.getConfig() : null;
    }

    public String getSn() {
        // Null until prepare() has made a recorder.
        return config() != null ? config().getSid() : null;
    }

    public String getUsign() {
        return config() != null ? config().getToken() : null;
    }

    public int getSessionId() {
        return session.getSessionId();
    }

    public boolean isFrontCamera() {
        return controller.isFrontCamera();
    }

    /**
     * Toggles the preview on the view's mask tap.
     */
    public void handleMaskClick() {
        if (controller.isPreviewRunning()) {
            controller.stopPreview();
        } else {
            controller.startPreview();
        }
    }

    public void startPreview() {
        controller.startPreview();
    }

    public void stopPreview() {
        controller.stopPreview();
    }

    public void release() {
        controller.stopPreview();
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            // Cleared so a second release leaves the recorder alone; stopPreview is already a
            // no-op by then.
            recorder = null;
        }
    }
}
