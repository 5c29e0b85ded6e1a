package com.dorvovik.GameCenter.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.dorvovik.GameCenter.base.BaseApplication;

import java.io.IOException;
import java.io.InputStream;

public class DisplayUtils {

	private static float density = -1;

	public static float getDensity(Context context) {
		if (context == null) {
			context = BaseApplication.getInstance().getApplicationContext();
		}
		// get the density if not yet defined
		if (density < 0) {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			density = metrics.density;
		}
		return density;
	}

	/**
	 * Converts Device Specific Pixels(dp) into Absolute Pixels(px).
	 * 
	 * @param context
	 * @param dp
	 * @return
	 */
	public static int dpToPx(Context context, int dp) {
		return Math.round(getDensity(context) * dp);
	}

	/**
	 * Loads a drawable from a raw resource.
	 * 
	 * @param drawableId
	 * @return
	 */
	public static Drawable loadDrawable(Context context, int drawableId) {
		BitmapDrawable drawable = null;
		if (context == null) {
			Logger2.logConsole("get drawable, resId " + drawableId + ", but context is null");
		} else {
			InputStream is = context.getResources().openRawResource(drawableId);
			try {
				drawable = new BitmapDrawable(is);
			} finally {
				try {
					is.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
		return drawable;
	}

}
