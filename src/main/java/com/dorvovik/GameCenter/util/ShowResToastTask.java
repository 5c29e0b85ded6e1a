/*
 * Runnable that ToastUtils2 posts to the main thread to show a string resource. It reuses the
 * shared toast while holding ToastUtils2.lock.
 */
package com.dorvovik.GameCenter.util;

import android.widget.Toast;

import com.dorvovik.GameCenter.base.BaseApplication;

import fly.fish.asdk.MyApplication;

final class ShowResToastTask implements Runnable {
	
	final int resId;
	
	final int duration;
	
	ShowResToastTask(int i, int j) {
		resId = i;
		duration = j;
	}

	@Override
	public void run() {
		synchronized (ToastUtils2.lock) {
			// Reusing the toast replaces only its text, so the duration given here applies only
			// when the toast is first created.
			if (ToastUtils2.toast != null) {
				ToastUtils2.toast.setText(MyApplication.getAppContext().getResources().getString(resId));
			} else {
				ToastUtils2.toast = Toast.makeText(BaseApplication.getInstance(), resId, duration);
			}
			ToastUtils2.toast.show();
		}
	}
}
