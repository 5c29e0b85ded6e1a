/*
 * Contract for blurring a bitmap by a radius into a new bitmap.
 */
package com.bralefen.sdk.base.stackblur;

import android.graphics.Bitmap;

public interface BlurEngine {
    Bitmap blur(Bitmap original, int radius);
}
