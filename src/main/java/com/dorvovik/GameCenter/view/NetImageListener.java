/*
 * Receives Volley image-load results for a NetImageView and sets the loaded bitmap as the view's
 * background. An immediate response with animate set is posted to the view's queue, where
 * NetImageResponseRunnable calls onResponse again as non-immediate, so the drawable is set on a
 * later pass. A failure falls back to the view's stored bitmap when resId is nonzero.
 */
package com.dorvovik.GameCenter.view;

import android.graphics.drawable.BitmapDrawable;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

class NetImageListener implements ImageListener {
	final NetImageView imageView;
	final boolean animate;

	NetImageListener(NetImageView imageView, boolean animate) {
		this.imageView = imageView;
		this.animate = animate;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// On error the fallback bitmap is shown only when a placeholder resource is set.
		if (this.imageView.resId != 0) {
			this.imageView.setBackgroundDrawable(new BitmapDrawable(this.imageView.bitmap));
		}
	}

	@Override
	public void onResponse(ImageContainer response, boolean isImmediate) {
		// Only an immediate call with animate set is deferred. Every other call sets the drawable
		// now, using the stored bitmap when the response carries none and resId is nonzero.
		if (!isImmediate || !this.animate) {
			if (response.getBitmap() != null) {
				this.imageView.setBackgroundDrawable(new BitmapDrawable(response.getBitmap()));
			} else if (this.imageView.resId != 0) {
				this.imageView.setBackgroundDrawable(new BitmapDrawable(this.imageView.bitmap));
			}
			return;
		}
		this.imageView.post(new NetImageResponseRunnable(this, response));
	}
}
