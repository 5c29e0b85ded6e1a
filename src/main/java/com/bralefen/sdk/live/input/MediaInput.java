package com.bralefen.sdk.live.input;

import android.hardware.Camera;

import com.bralefen.sdk.live.camera.CameraController;
import com.bralefen.sdk.live.data.LivingInfo;
import com.qihoo.livecloud.LiveCloudRecorder;
import com.qihoo.livecloud.recorder.setting.MediaSettings;

/**
 * The recorder's input settings for the live: the camera as it is now (its preview size as the
 * source size, front or back), the encoder's defaults otherwise.
 */
public class MediaInput {
    private final LivingInfo info;
    private final CameraController controller;
    private LiveCloudRecorder recorder;

    public MediaInput(LivingInfo info, CameraController controller) {
        this.info = info;
        this.controller = controller;
    }

    public void bindRecorder(LiveCloudRecorder recorder) {
        this.recorder = recorder;
    }

    public MediaSettings getInput() {
        MediaSettings settings = new MediaSettings();
        Camera camera = controller.getVideoInput();
        settings.setCamera(camera);
        settings.setFrontCamera(controller.isFrontCamera());
        Camera.Size size = controller.getPreviewSize();
        if (size != null) {
            settings.setSourceWidth(size.width);
            settings.setSourceHeight(size.height);
        }
        return settings;
    }
}
