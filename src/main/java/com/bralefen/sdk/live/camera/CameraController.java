/*
 * Wraps the legacy android.hardware.Camera API for one TextureView. The view's surface callbacks
 * record the current SurfaceTexture, and startPreview opens the chosen camera, binds that texture
 * and starts frames. Every stop releases the camera, so the next start reopens it and picks up any
 * change to frontCamera; switchCamera works this way. The paused flag blocks starts between pause
 * and resume, and flashOn resets whenever the camera is released. Surface and preview events go on
 * to the LiveSessionListener, which may be null.
 */
package com.bralefen.sdk.live.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import java.util.List;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.live.publish.LiveSessionListener;

/**
 * Opens the front or back camera and runs its preview in the TextureView, telling the session
 * listener about the surface and the preview.
 */
public class CameraController implements TextureView.SurfaceTextureListener {
    static final String TAG = "CameraController";
    private final Context context;
    private final LiveSessionListener listener;
    private TextureView previewView;
    private SurfaceTexture surface;
    /**
     * Set on the first onSurfaceTextureAvailable and never cleared, so the listener's first flag
     * is true once per controller.
     */
    private boolean surfaceOpenedOnce;
    private Camera camera;
    private boolean frontCamera;
    /**
     * True from a successful camera.startPreview until stopPreview; it blocks a second start and
     * decides whether onPreviewStop fires.
     */
    private boolean previewRunning;
    private boolean flashOn;
    /**
     * While set, startPreview returns at once; only resume clears it.
     */
    private boolean paused;

    public CameraController(Context context, LiveSessionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setFrontCamera(boolean front) {
        frontCamera = front;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setPreviewView(TextureView view) {
        previewView = view;
        view.setSurfaceTextureListener(this);
        // A surface that is already available gets no onSurfaceTextureAvailable callback, so it is
        // taken here, and the listener is not told about it.
        if (view.isAvailable()) {
            surface = view.getSurfaceTexture();
        }
    }

    /**
     * Scans camera indices in order and returns the first whose facing matches, or -1; with the
     * back camera at 0 and the front at 1, cameraId(true) is 1.
     */
    private int cameraId(boolean front) {
        int wanted = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return -1;
    }

    public boolean hasFrontCamera() {
        return cameraId(true) >= 0;
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        int id = cameraId(frontCamera);
        try {
            // With no matching camera, Camera.open() takes the default back-facing one, while
            // frontCamera keeps its value; a failed open leaves camera null for callers to check.
            camera = id >= 0 ? Camera.open(id) : Camera.open();
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "open camera: " + e);
            camera = null;
        }
    }

    public void startPreview() {
        if (paused) {
            return;
        }
        openCamera();
        // If setPreviewTexture or startPreview throws, the camera stays open but previewRunning
        // stays false, so a later call tries again.
        if (camera == null || previewRunning) {
            return;
        }
        try {
            if (surface != null) {
                camera.setPreviewTexture(surface);
            }
            camera.startPreview();
            previewRunning = true;
            if (listener != null) {
                listener.onPreviewStart();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "start preview: " + e);
        }
    }

    public void stopPreview() {
        if (camera != null) {
            // Releasing here, not only stopping, is what lets the next start open the other side.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Only a running preview notifies, so calling stop twice sends one onPreviewStop.
        if (previewRunning) {
            previewRunning = false;
            flashOn = false;
            if (listener != null) {
                listener.onPreviewStop();
            }
        }
    }

    /**
     * Rebinds the current surface to a running preview, such as one started before the surface
     * existed.
     */
    public void refreshPreview() {
        if (previewRunning && camera != null && surface != null) {
            try {
                camera.setPreviewTexture(surface);
            } catch (Exception e) {
                LogUtils.e(TAG, "refresh preview: " + e);
            }
        }
    }

    public void pause() {
        // Set before stopping so that no start can slip in until resume.
        paused = true;
        stopPreview();
    }

    public void resume() {
        paused = false;
        startPreview();
    }

    public void switchCamera() {
        // Read before stopPreview clears it; back running → stop releases it, frontCamera becomes
        // true, start opens the front camera.
        boolean running = previewRunning;
        stopPreview();
        frontCamera = !frontCamera;
        if (running) {
            startPreview();
        }
    }

    /**
     * Turns the torch on or off; false when the camera has none.
     */
    public boolean toggleFlash() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // getSupportedFlashModes gives null when the camera has no flash.
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return false;
        }
        // Returns the new state, so false means either torch off now or no torch; from off, on
        // becomes true and TORCH is set.
        boolean on = !flashOn;
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        flashOn = on;
        return flashOn;
    }

    public Camera getVideoInput() {
        return camera;
    }

    public Camera.Size getPreviewSize() {
        // Opens the camera if needed, even while paused; null when opening fails.
        openCamera();
        return camera != null ? camera.getParameters().getPreviewSize() : null;
    }

    public boolean isCameraReady() {
        return camera != null;
    }

    public boolean isPreviewRunning() {
        return previewRunning;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = texture;
        boolean first = !surfaceOpenedOnce;
        surfaceOpenedOnce = true;
        if (listener != null) {
            listener.onSurfaceAvailable(first, texture, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        if (listener != null) {
            listener.onSurfaceSizeChanged(texture, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        if (listener != null) {
            listener.onSurfaceDestroyed(texture);
        }
        // Returning true lets the TextureView release the SurfaceTexture itself, which is why
        // surface is cleared first.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        if (listener != null) {
            listener.onSurfaceUpdated(texture);
        }
    }
}
