/*
 * Checks CameraInput's preview buffers on Robolectric's camera: init must give the camera 6
 * callback buffers, and a frame that arrives before any start call must be handed back, which
 * shows as a seventh addition.
 */
package com.qihoo.livecloud.recorder.input.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.qihoo.livecloud.recorder.setting.MediaSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plain camera input, the live's video source. */
@RunWith(RobolectricTestRunner.class)
public class CameraInputTest {
	@Test
	public void aPreviewFrameBeforeStartGivesItsBufferBack() {
		Camera camera = Camera.open();
		MediaSettings settings = new MediaSettings();
		settings.setCamera(camera);
		CameraInput input = new CameraInput();
		input.init(RuntimeEnvironment.getApplication(), settings);
		assertEquals(6, shadowOf(camera).getAddedCallbackBuffers().size());

		// Delivers the first added buffer as a preview frame.
		shadowOf(camera).invokePreviewCallback(shadowOf(camera).getAddedCallbackBuffers().get(0));
		assertEquals(7, shadowOf(camera).getAddedCallbackBuffers().size());
	}
}
