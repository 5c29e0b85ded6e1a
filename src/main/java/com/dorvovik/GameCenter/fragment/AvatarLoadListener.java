/*
 * Volley image callback for the avatar that showUserInfo requests: a bitmap becomes the avatar
 * background, and an error or a null bitmap falls back to the launcher icon. Unlike
 * AvatarChangeListener, it leaves the "changeAvatar" preference alone.
 */
package com.dorvovik.GameCenter.fragment;

import android.graphics.drawable.BitmapDrawable;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.zs.agame.mi.R;

class AvatarLoadListener implements ImageListener {
	final PersonTabFragment host;

	AvatarLoadListener(PersonTabFragment host) {
		this.host = host;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		host.toaster.setBackgroundImage(host.avatarImage, R.drawable.ic_launcher);
	}

	@Override
	public void onResponse(ImageContainer response, boolean isImmediate) {
		// A null bitmap also arrives on the immediate call for an uncached image, so the launcher
		// icon shows until the loaded bitmap comes in a later call.
		if (response.getBitmap() != null) {
			host.avatarImage.setBackgroundDrawable(new BitmapDrawable(host.activity.getResources(), response
					.getBitmap()));
		} else {
			host.toaster.setBackgroundImage(host.avatarImage, R.drawable.ic_launcher);
		}
	}

}
