// Stand-in for the live-cloud SDK's video view. No renderer here: it is a plain SurfaceView
// that keeps the player handle it is bound to and whether rendering was started.
package com.qihoo.livecloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class LiveCloudPlayView extends SurfaceView {
	private int mHandle;
	private boolean mRendering;

	public LiveCloudPlayView(Context context) {
		super(context);
	}

	public LiveCloudPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHandle(int handle) {
		mHandle = handle;
	}

	public void startRender() {
		mRendering = true;
	}

	public void stopRender() {
		mRendering = false;
	}
}
