/*
 * Records which kind of capture source is used, by one of the INPUT_TYPE constants, along with an
 * optional Camera and its frame rate.
 */
package com.qihoo.livecloud.recorder.input;

import android.hardware.Camera;

public class InputInfo {

	public static final int INPUT_TYPE_GLCAMERA = 0;
	public static final int INPUT_TYPE_CAMERA = 1;
	public static final int INPUT_TYPE_VIDEO = 2;
	public static final int INPUT_TYPE_UNINIT = -1;

	/**
	 * The constructor always overwrites this default.
	 */
	private int inputType = INPUT_TYPE_CAMERA;
	private Camera camera = null;
	/**
	 * Not set by the constructor, so it stays 30 until setCameraFps is called.
	 */
	private int cameraFps = 30;

	public InputInfo(int inputType, Camera camera) {
		this.inputType = inputType;
		this.camera = camera;
	}

	public Camera getCamera() {
		return camera;
	}

	public int getCameraFps() {
		return cameraFps;
	}

	public int getInputType() {
		return inputType;
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	public void setCameraFps(int cameraFps) {
		this.cameraFps = cameraFps;
	}

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}
}
