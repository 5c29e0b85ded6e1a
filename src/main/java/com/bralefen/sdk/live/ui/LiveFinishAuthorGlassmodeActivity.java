/*
 * Shows the landscape, glasses-mode summary after a broadcast: duration, income, viewer and praise
 * counts, nickname, and a blurred avatar as the background. The data come from the Intent's "info"
 * FocusInfo parcelable and its "income" long. With no Intent or no "info" extra, the activity
 * finishes immediately without a layout. GlassAvatarBlurListener fills backgroundView once the
 * image has loaded.
 */
package com.bralefen.sdk.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.base.BaseFragmentActivity;
import com.bralefen.sdk.hjbase.utils.TimeUtils;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjdata.bean.FocusInfo;
import com.bralefen.sdk.imageloader.HJImageDownloader;
import com.bralefen.sdk.imageloader.ImageHelper;
import com.bralefen.sdk.live.R;

public class LiveFinishAuthorGlassmodeActivity extends BaseFragmentActivity {

	ImageView backgroundView;
	
	/**
	 * This guard allows only the first loadBlurredAvatar call per instance to start a load.
	 */
	private boolean avatarLoaded = false;
	
	private void loadBlurredAvatar(String path) {
		if ( !avatarLoaded) {
			avatarLoaded = true;
			ImageHelper.loadImage(path, HJImageDownloader.VIDEO_IMAGE_OPTIONS, new GlassAvatarBlurListener(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = this.getIntent();
		FocusInfo focusInfo = null;
		if (intent != null) {
			if (intent.hasExtra("info")) {
				focusInfo = intent.getParcelableExtra("info");
				// This variant wires no close button and no round header; only the Back key
				// finishes it.
				setContentView(R.layout.hj_live_activity_living_finish_landscape);
				TextView timeTV = (TextView) this.findViewById(R.id.finish_text_duration);
				// A non-positive duration, or missing info or feed, falls back to the default time
				// string.
				if (focusInfo != null && focusInfo.feed != null && focusInfo.feed.duration > 0) {
					timeTV.setText(TimeUtils.getTimeBySplit(focusInfo.feed.duration, ":"));
				} else {
					timeTV.setText(this.getResources().getString(R.string.hj_live_default_time));
				}
				// This is set before any load starts, because GlassAvatarBlurListener writes the
				// blurred bitmap into it.
				backgroundView = (ImageView) this.findViewById(R.id.finish_bg);
				if (focusInfo != null) {
					if(focusInfo.author != null) {
						// avatar_l is used when it is non-empty; otherwise avatar is used.
						if (TextUtils.isEmpty(focusInfo.author.avatar_l)) {
							loadBlurredAvatar(focusInfo.author.avatar);
						} else {
							loadBlurredAvatar(focusInfo.author.avatar_l);
						}
					}
				}
				
				// A missing "income" extra displays 0.
				long income = intent.getLongExtra("income", 0);
				((TextView)findViewById(R.id.finish_text_pepper_bean)).setText(String.valueOf(income));
				if (focusInfo != null) {
					if (focusInfo.feed != null) {
						((TextView) this.findViewById(R.id.finish_text_people)).setText(String.valueOf(focusInfo.feed.watches));
						((TextView) this.findViewById(R.id.finish_text_praise)).setText(String.valueOf(focusInfo.feed.praises));
					}
				}
				((TextView) this.findViewById(R.id.finish_text_username)).setText(UserUtils.getUserNickname());
			} else {
				this.finish();
			}
		} else {
			this.finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isConsumed = true;
			finish();
		}
		return isConsumed;
	}
}
