/*
 * Volley image callback for an avatar reload. A bitmap becomes the host's avatar background and
 * clears the "changeAvatar" preference. An error or a null bitmap shows the launcher icon instead
 * and leaves the flag set, so PersonTabFragment.onResume tries again.
 */
package com.dorvovik.GameCenter.fragment;

import android.graphics.drawable.BitmapDrawable;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.zs.agame.mi.R;

class AvatarChangeListener implements ImageListener {
	final PersonTabFragment host;

	AvatarChangeListener(PersonTabFragment host) {
		this.host = host;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		host.toaster.setBackgroundImage(host.avatarImage, R.drawable.ic_launcher);
	}

	@Override
	public void onResponse(ImageContainer response, boolean isImmediate) {
		// Volley calls onResponse at once with a null bitmap when the image is not cached yet, so
		// the launcher icon stands in until a second call brings the bitmap.
		if (response.getBitmap() != null) {
			host.avatarImage.setBackgroundDrawable(new BitmapDrawable(host.activity.getResources(), response
					.getBitmap()));
			// The flag is cleared only after a bitmap is shown, so a failed load is retried on the
			// next resume.
			host.prefs.edit().putBoolean("changeAvatar", false).apply();
		} else {
			host.toaster.setBackgroundImage(host.avatarImage, R.drawable.ic_launcher);
		}
	}
}
