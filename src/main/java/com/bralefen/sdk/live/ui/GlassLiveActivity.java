/*
 * Hosts a live broadcast in glasses mode. onCreate stacks a LivingFragment under a
 * LiveInteractFragment and links them both ways: the interact fragment gets the living fragment as
 * its camera control, and the living fragment gets a reference back to the interact fragment. A
 * Back press goes to the interact fragment first, and the exit confirmation dialog appears only
 * when that fragment does not handle it. Close requests from the interact side are posted to the
 * UI thread as a GlassCloseTask.
 */
package com.bralefen.sdk.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralefen.base.BaseFragmentActivity;
import com.bralefen.sdk.hjbase.thread.ThreadHelper;
import com.bralefen.sdk.live.R;
import com.bralefen.sdk.liveinteract.fragment.LiveInteractListener;
import com.bralefen.sdk.liveinteract.gift.view.CustomDialog;

public class GlassLiveActivity extends BaseFragmentActivity implements LiveInteractListener {

	LivingFragment liveFragment;
	LiveInteractFragment interactFragment;
	boolean interactHidden = false;

	/**
	 * Only the OK button gets a click listener here. Key presses while the dialog is open go to
	 * GlassExitKeyListener instead of a cancel button.
	 */
	final void showExitDialog() {
		final CustomDialog dlg = new CustomDialog(this,R.style.hj_ui_CustomDialog, R.layout.hj_live_dialog_video_record_confirm_glassmode);
		dlg.show();
		TextView text0 = (TextView) dlg.findViewById(R.id.dlg_title0);
		text0.setText(getString(R.string.hj_live_dialog_content_quite));
		TextView dlg_ok = (TextView) dlg.findViewById(R.id.dlg_ok);
		dlg_ok.setOnClickListener(new GlassExitConfirmListener(this, dlg));
		dlg.setOnKeyListener(new GlassExitKeyListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before any content is set, or Android throws.
		// Keep-screen-on stops the display from sleeping during the broadcast.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.hj_live_activity_living);
		Intent intent = this.getIntent();
		liveFragment = new LivingFragment();
		liveFragment.setListener(new PauseListener(this));
		if (intent != null) {
			liveFragment.setArguments(intent.getExtras());
		}
		this.getSupportFragmentManager().beginTransaction()
		.add(R.id.fg_root, liveFragment).commit();
		interactFragment = new LiveInteractFragment();
		interactFragment.setCameraControl(liveFragment);
		interactFragment.addListener(this);
		liveFragment.setInteractFragment(interactFragment);
		// interactHidden starts false, so unless it is changed before onCreate runs, the interact
		// fragment is added over the video.
		if (!interactHidden) {
			this.getSupportFragmentManager().beginTransaction().
				add(R.id.fg_live_interact, interactFragment).commit();
		}
	}

	@Override
	public void onInvokeClose() {
		ThreadHelper.runOnUiThread(new GlassCloseTask(this));
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
		boolean consumed = false;
		// Back is always reported as consumed, so the activity is never finished directly by it.
		// Other keys return false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			consumed = true;
			if (interactFragment != null) {
				if (!interactFragment.onBackPressed()) {
					showExitDialog();
				}
			} else {
				showExitDialog();
			}
		}
		return consumed;
	}

}
