/*
 * Replays a stored image response to its listener with isImmediate false, so the listener sets the
 * drawable instead of posting again.
 */
package com.dorvovik.GameCenter.view;

import com.android.volley.toolbox.ImageLoader.ImageContainer;

class NetImageResponseRunnable implements Runnable {
	final NetImageListener listener;
	final ImageContainer container;

	NetImageResponseRunnable(NetImageListener listener, ImageContainer container) {
		this.listener = listener;
		this.container = container;
	}

	@Override
	public void run() {
		this.listener.onResponse(this.container, false);
	}
}
