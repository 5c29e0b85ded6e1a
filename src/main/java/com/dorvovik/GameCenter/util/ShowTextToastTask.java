/*
 * Runnable that ToastUtils2 posts to the main thread to show arbitrary text, sharing the same
 * toast and lock as ShowResToastTask.
 */
package com.dorvovik.GameCenter.util;

import android.widget.Toast;

import com.dorvovik.GameCenter.base.BaseApplication;

final class ShowTextToastTask implements Runnable {
	
	final CharSequence text;
	
	final int duration;
	
	ShowTextToastTask(CharSequence charsequence, int i) {
		text = charsequence;
		duration = i;
	}

	@Override
	public void run() {
		synchronized (ToastUtils2.lock) {
			// Reusing the toast swaps only its text, so the toast keeps the duration it was first
			// created with.
			if (ToastUtils2.toast != null) {
				ToastUtils2.toast.setText(text.toString());
			} else {
				ToastUtils2.toast = Toast.makeText(BaseApplication.getInstance(), text, duration);
			}
			ToastUtils2.toast.show();
		}
	}}
