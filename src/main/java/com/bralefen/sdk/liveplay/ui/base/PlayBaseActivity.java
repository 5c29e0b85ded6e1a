/*
 * Base activity for playback screens that keeps the screen on while it is alive. It forwards close
 * requests and the back key to an optional interaction fragment.
 */
package com.bralefen.sdk.liveplay.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.bralefen.base.BaseFragmentActivity;
import com.bralefen.sdk.hjbase.thread.ThreadHelper;
import com.bralefen.sdk.liveinteract.fragment.BaseInteractFragment;
import com.bralefen.sdk.liveinteract.fragment.LiveInteractListener;

public class PlayBaseActivity extends BaseFragmentActivity implements
		LiveInteractListener {

	protected BaseInteractFragment interactFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onDestroy() {
		if (interactFragment != null) {
			// Detaches this activity from the fragment before the activity is torn down.
			interactFragment.removeListener(this);
		}
		super.onDestroy();
	}

	@Override
	public void onInvokeClose() {
		ThreadHelper.runOnUiThread(new CloseActivityTask(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The fragment gets the back key first; returning true consumes it, and otherwise
			// default handling runs.
			if (interactFragment != null && interactFragment.onBackPressed())
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
