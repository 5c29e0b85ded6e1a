/*
 * Hosts a live broadcast on a phone. onCreate stacks a LivingFragment under a LiveInteractFragment
 * and links them both ways: the interact fragment controls the camera through the living fragment,
 * which holds a reference back. A Back press is offered to the interact fragment first, and an
 * exit confirmation dialog is shown only when that fragment declines it. Close requests from the
 * interact side are posted to the UI thread as a CloseTask.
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

public class LiveActivity extends BaseFragmentActivity implements LiveInteractListener {

	LivingFragment liveFragment;
	LiveInteractFragment interactFragment;
	boolean interactHidden = false;

	/**
	 * Unlike the glasses variant, this dialog wires both an OK button and a cancel button, each
	 * given the dialog so it can dismiss it.
	 */
	final void showExitDialog() {
		final CustomDialog dlg = new CustomDialog(this,R.style.hj_ui_CustomDialog, R.layout.hj_live_dialog_video_record_confirm);
		dlg.show();
		TextView text0 = (TextView) dlg.findViewById(R.id.dlg_title0);
		text0.setText(getString(R.string.hj_live_dialog_content_quite));
		TextView dlg_ok = (TextView) dlg.findViewById(R.id.dlg_ok);
		dlg_ok.setOnClickListener(new ExitConfirmListener(this, dlg));
		TextView dlg_cancle = (TextView) dlg.findViewById(R.id.dlg_cancle);
		dlg_cancle.setOnClickListener(new ExitCancelListener(this, dlg));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The feature request must come before content is added, or Android throws. Keep-screen-on
		// stops the display from sleeping while streaming.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.hj_live_activity_living);
		Intent intent = this.getIntent();
		liveFragment = new LivingFragment();
		// LiveFragmentListener receives the living fragment's events, and the launching Intent's
		// extras become the fragment's arguments unchanged.
		liveFragment.setListener(new LiveFragmentListener(this));
		if (intent != null) {
			liveFragment.setArguments(intent.getExtras());
		}
		this.getSupportFragmentManager().beginTransaction()
		.add(R.id.fg_root, liveFragment).commit();
		interactFragment = new LiveInteractFragment();
		interactFragment.setCameraControl(liveFragment);
		interactFragment.addListener(this);
		liveFragment.setInteractFragment(interactFragment);
		// interactHidden starts false, so unless it is set before onCreate runs, the interact
		// overlay is attached.
		if (!interactHidden) {
			this.getSupportFragmentManager().beginTransaction().
				add(R.id.fg_live_interact, interactFragment).commit();
		}
	}

	@Override
	public void onInvokeClose() {
		ThreadHelper.runOnUiThread(new CloseTask(this));
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
		boolean consumed = false;
		// Back always returns true so the activity is not finished directly. Other keys return
		// false and skip super.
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
