/*
 * Hosts PrepareLiveFragment before a broadcast starts. It passes the fragment a latitude and
 * longitude parsed from string Intent extras, and routes the fragment's start request to
 * PrepareLiveNavigator. Back releases the fragment's preview before finishing.
 */
package com.bralefen.sdk.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.bralefen.base.BaseFragmentActivity;
import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.live.R;

public class PrepareLiveActivity extends BaseFragmentActivity {

	private PrepareLiveFragment prepareFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hj_live_activity_prepare_living);
		Intent intent = this.getIntent();
		prepareFragment = new PrepareLiveFragment();
		if (intent != null) {
			String latStr = intent.getStringExtra("latitude");
			String lngStr = intent.getStringExtra("longitude");
			// Both coordinates must be non-empty and parseable. If either is missing or fails, for
			// example "31.2" with "abc", the fragment gets no arguments at all and the exception
			// is only logged.
			if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lngStr)) {
				try {
					Double latitude = Double.valueOf(latStr);
					Double longitude = Double.valueOf(lngStr);
					Bundle bundle = new Bundle();
					bundle.putDouble("latitude", latitude);
					bundle.putDouble("longitude", longitude);
					prepareFragment.setArguments(bundle);
				} catch (NumberFormatException e) {
					LogUtils.printStackTrace(e);
				}
			}
		}
		prepareFragment.setStartLiveListener(new PrepareLiveNavigator(this));
		this.getSupportFragmentManager().beginTransaction()
		.add(R.id.fg_root, prepareFragment).commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isConsumed = true;
			// The preview is released before finish() so it is not left held while the activity
			// closes.
			prepareFragment.releasePreview();
			finish();
		}
		return isConsumed;
	}
}
