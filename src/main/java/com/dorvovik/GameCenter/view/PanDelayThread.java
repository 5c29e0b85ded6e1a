/*
 * Background thread that waits 1.5 seconds and then sets the pan's stopping flag, unless that flag
 * is already set.
 */
package com.dorvovik.GameCenter.view;

import android.os.SystemClock;

class PanDelayThread extends Thread {
	final LuckyPan pan;

	PanDelayThread(LuckyPan pan) {
		this.pan = pan;
	}

	@Override
	public void run() {
		super.run();
		if (!this.pan.stopping) {
			SystemClock.sleep(1500L);
			this.pan.stopping = true;
		}
	}
}
