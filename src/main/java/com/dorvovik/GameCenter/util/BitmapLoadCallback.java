/*
 * Callback that receives a loaded bitmap together with the image URI it was loaded for.
 */
package com.dorvovik.GameCenter.util;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {

	public void onBitmapReady(Bitmap bitmap, String imageUri);
}
