package com.bralefen.views.listview.test;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler on which ListGridActivity posts its delayed loads.
 */
class RefreshHandler extends Handler {
	final ListGridActivity activity;

	RefreshHandler(ListGridActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}
}
