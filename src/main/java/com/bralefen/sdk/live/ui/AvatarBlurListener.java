package com.bralefen.sdk.live.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.bralefen.sdk.base.stackblur.StackBlurManager;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class AvatarBlurListener implements ImageLoadingListener {
	
	/**
	 * Holds the activity until loading completes, and writes into its backgroundView.
	 */
	final LiveFinishAuchorActivity activity;

	AvatarBlurListener(LiveFinishAuchorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingCancelled(String arg0, View arg1) {
	}

	@Override
	public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
		// Blurs the loaded avatar with process(10). Failed or cancelled loads leave the background
		// unchanged.
		// A user without an avatar gets no picture (null) and keeps the plain background.
		if (arg2 == null) {
			return;
		}
		StackBlurManager _stackBlurManager = new StackBlurManager(arg2);
		Bitmap result = _stackBlurManager.process(10);

		activity.backgroundView.setImageBitmap(result);
	}

	@Override
	public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
	}

	@Override
	public void onLoadingStarted(String arg0, View arg1) {
	}

}
