/*
 * Posts toast requests to the main looper as Runnables, so callers on any thread can show toasts.
 * The tasks share the single toast field under lock, so a new message replaces the text of the one
 * already showing.
 */
package com.dorvovik.GameCenter.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils2 {
	
	static Toast toast;
	
	private static Handler mainHandler = new Handler(Looper.getMainLooper());
	
	static Object lock = new Object();
	

	public static void showToast(int resId) {
		showToastWithDuration(resId, Toast.LENGTH_SHORT);
	}
	
	public static void showToastWithDuration(int resId, int duration) {
		mainHandler.post(new ShowResToastTask(resId, duration));
	}
	
	public static void showText(CharSequence text, int duration) {
		// Null text is ignored, and so is text that equals the empty String.
		if (text != null && !text.equals("")) {
			mainHandler.post(new ShowTextToastTask(text, duration));
		}
	}
	
	public static void showTextDefault(String text) {
		showText(text, Toast.LENGTH_SHORT);
	}
	
}
