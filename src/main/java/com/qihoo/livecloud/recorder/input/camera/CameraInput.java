/*
 * Receives camera preview frames through a buffered preview callback and passes them, with the
 * preview size, to the input callback while encoding is on. init reads the preview size, registers
 * the callback and queues six frame buffers on the camera. start and stop only toggle the encoding
 * flag, and stop also shuts down the executor and drops the queue.
 */
package com.qihoo.livecloud.recorder.input.camera;

import android.content.Context;
import android.hardware.Camera;

import com.qihoo.livecloud.recorder.input.BaseInput;
import com.qihoo.livecloud.recorder.setting.MediaSettings;
import com.qihoo.livecloud.tools.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class CameraInput extends BaseInput {
    private static final String TAG = "CameraInput";
    private Camera.PreviewCallback mPreviewCallback = null;
    LinkedBlockingQueue<byte[]> mDataQueue;
    ExecutorService mVideoEncodeExecutor;

    boolean isEncoding = false;
    int videoWidth = 0;
    int videoHeight = 0;

    private void initCameraSettings() {
        // The width and height sent to the callback come from the camera's preview size, but the
        // buffer size below comes from the settings' source size.
        Camera.Size size = inputSetting.getCamera().getParameters().getPreviewSize();
        videoWidth = size.width;
        videoHeight = size.height;

        initPreviewCallback();
        // Clearing the plain preview callback before setting the buffered one leaves only the
        // buffered callback registered.
        inputSetting.getCamera().setPreviewCallback(null);
        inputSetting.getCamera().setPreviewCallbackWithBuffer(mPreviewCallback);
        for(int i = 0; i < 6; ++i) {
            // Width × height × 3 / 2 bytes fits one 12-bit-per-pixel frame. For 1280×720 that is
            // 1382400 bytes. Six buffers let several frames be in flight.
            byte[] cameraBuffer = new byte[inputSetting.getSourceWidth() * inputSetting.getSourceHeight() * 3 / 2];
            inputSetting.getCamera().addCallbackBuffer(cameraBuffer);
        }

        if (mDataQueue == null) {
            mDataQueue = new LinkedBlockingQueue<>(10);
        } else {
            mDataQueue.clear();
        }
    }

    private void initPreviewCallback() {
        if (mPreviewCallback == null) {
            mPreviewCallback = new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // Frames are delivered only while encoding. The buffer goes back to the camera
                    // right after the callback returns, so the callback must finish with data
                    // before returning.
                    if (isEncoding) {
                        if(mInputCallBack != null) {
                            mInputCallBack.onVideoData(data, videoWidth, videoHeight);
                        }
                    }
                    camera.addCallbackBuffer(data);
                }
            };
        }
    }

    @Override
    public boolean init(Context context, MediaSettings inputSettings) {
        if (inputSettings == null || inputSettings.getCamera() == null) {
            return false;
        }

        // On re-init, stop and then start simply restore the flag, because start only sets
        // isEncoding; the new settings then replace the old ones.
        if(this.inputSetting != null){
            boolean isEnc = isEncoding;
            stop();
            if (isEnc) {
                start();
            }
        }

        this.inputSetting = inputSettings;
        videoWidth = 0;
        videoHeight = 0;
        
        initCameraSettings();
        // stop discards the executor, so init creates a new one on the next call.
        if (mVideoEncodeExecutor == null) {
            mVideoEncodeExecutor = Executors.newSingleThreadExecutor();
        }

        return true;
    }

    @Override
    public void start() {
        isEncoding = true;
    }

    @Override
    public synchronized void stop() {
        if(Logger.LOG_ENABLE) {
            Logger.d(TAG, "video stop start");
        }

        isEncoding = false;

        if (mVideoEncodeExecutor != null) {
            mVideoEncodeExecutor.shutdown();
            try {
                mVideoEncodeExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
            } catch (Exception e){
                e.printStackTrace();
            }
            mVideoEncodeExecutor = null;
        }

        if(mDataQueue != null) {
            mDataQueue.clear();
            mDataQueue = null;
        }

        if(Logger.LOG_ENABLE) {
            Logger.d(TAG, "video stop end");
        }
    }

    @Override
    public void unInit() {
    }
}
