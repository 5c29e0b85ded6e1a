/*
 * Listener in which every LiveSessionListener callback has an empty body. It can be passed where a
 * listener is required, or subclassed to override only the callbacks that are needed.
 */
package com.bralefen.sdk.live.publish;

import android.graphics.SurfaceTexture;

public class PlayerListener implements LiveSessionListener {

	@Override
	public void onPreviewStart() {
		
	}

	@Override
	public void onDurationChanged(int duration) {
		
	}

	@Override
	public void onSurfaceDestroyed(SurfaceTexture previewFrame) {
		
	}

	@Override
	public void onLiveStarted(String liveId, String livingId, String tag) {
		
	}

	@Override
	public void onSurfaceAvailable(boolean previewRunning, SurfaceTexture surface,
			int previewWidth, int previewHeight) {
		
	}

	@Override
	public void onSurfaceSizeChanged(SurfaceTexture previewFrame, int previewWidth,
			int previewHeight) {
		
	}

	@Override
	public void onPreviewStop() {
		
	}

	@Override
	public void onLiveStopped() {
		
	}
	
	@Override
	public void onSurfaceUpdated(SurfaceTexture previewFrame) {
		
	}


	@Override
	public void onPlayerReady() {

	}

	@Override
	public void onCameraStateChanged(int state) {

	}

	@Override
	public void onLiveMeta(String ip, String streamId, String host) {

	}

}
