// Stand-in for the live-cloud SDK's obfuscated GPU camera engine (a GPUImage-like filter
// renderer). No GL renderer here: it keeps the settings, filter and rotation it is given, and
// while started hands each camera preview frame unfiltered to the input callback.
package com.c.a.a.a;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import com.c.a.a.a.a.b;
import com.qihoo.livecloud.recorder.input.InputCallBack;
import com.qihoo.livecloud.recorder.setting.MediaSettings;

public class a_2 {
	private final Context context;
	private GLSurfaceView view;
	private b filter;
	private InputCallBack callBack;
	private MediaSettings settings;
	private Camera camera;
	private com.c.a.a.a.c.b rotation = com.c.a.a.a.c.b.NORMAL;
	private String effect;

	public a_2(Context context) {
		this.context = context;
	}

	public void a(GLSurfaceView view) {
		this.view = view;
	}

	public void a(b filter) {
		this.filter = filter;
	}

	public b d() {
		return filter;
	}

	public void a(InputCallBack callBack) {
		this.callBack = callBack;
	}

	public void a(MediaSettings settings) {
		this.settings = settings;
	}

	public void a(Camera camera) {
		this.camera = camera;
	}

	public void a(com.c.a.a.a.c.b rotation, boolean flipHorizontal, boolean flipVertical) {
		this.rotation = rotation;
	}

	/** start: preview frames go to the input callback */
	public void a() {
		if (camera == null) {
			return;
		}
		camera.setPreviewCallback(new Camera.PreviewCallback() {
			@Override
			public void onPreviewFrame(byte[] data, Camera cam) {
				Camera.Size size = cam.getParameters().getPreviewSize();
				if (callBack != null && size != null) {
					callBack.onVideoData(data, size.width, size.height);
				}
			}
		});
	}

	/** stop */
	public void b() {
		if (camera != null) {
			camera.setPreviewCallback(null);
		}
	}

	/** release */
	public void f() {
		b();
		camera = null;
		callBack = null;
		view = null;
	}

	/** choose an effect file */
	public void a(Context context, String path) {
		effect = path;
	}

	/** disable the effect */
	public void g() {
		effect = null;
	}
}
