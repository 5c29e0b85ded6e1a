/*
 * When run, reports the pan's current spinning and stopping flags to its run-state listener.
 */
package com.dorvovik.GameCenter.view;

class PanStopRunnable implements Runnable {
	final LuckyPan pan;

	PanStopRunnable(LuckyPan pan) {
		this.pan = pan;
	}

	@Override
	public void run() {
		this.pan.runStateListener.onResult(this.pan.spinning, this.pan.stopping);
	}
}
