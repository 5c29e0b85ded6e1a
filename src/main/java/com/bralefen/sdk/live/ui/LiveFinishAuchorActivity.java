/*
 * Shows the streamer's summary after a broadcast ends: duration, income, viewer and praise counts,
 * nickname, a round avatar, and a blurred copy of the avatar as the background. The data come from
 * the launching Intent's "info" FocusInfo parcelable and its "income" long. Without an Intent or
 * an "info" extra, the activity finishes at once and sets no layout. AvatarBlurListener writes the
 * blurred picture into backgroundView when the load completes, so that field must be assigned
 * before loading starts.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveFinishAuchorActivity extends BaseFragmentActivity {

	ImageView backgroundView;
	
	/**
	 * This guard makes loadBlurredAvatar start at most one load per activity instance; later calls
	 * are ignored.
	 */
	private boolean avatarLoaded = false;
	
	private void loadBlurredAvatar(String path) {
		if ( !avatarLoaded) {
			avatarLoaded = true;
			ImageHelper.loadImage(path, HJImageDownloader.VIDEO_IMAGE_OPTIONS, new AvatarBlurListener(this));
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
				setContentView(R.layout.hj_live_activity_living_finish);
				TextView timeTV = (TextView) this.findViewById(R.id.finish_text_duration);
				// If the duration is 0 or less, or if the info or feed is missing, the default
				// time string is shown instead of a formatted duration.
				if (focusInfo != null && focusInfo.feed != null && focusInfo.feed.duration > 0) {
					timeTV.setText(TimeUtils.getTimeBySplit(focusInfo.feed.duration, ":"));
				} else {
					timeTV.setText(this.getResources().getString(R.string.hj_live_default_time));
				}
				this.findViewById(R.id.finish_close).setOnClickListener(new FinishCloseListener(this));
				RoundedImageView headView = (RoundedImageView) this.findViewById(R.id.finish_header);
				TextView pepperbean_number_TextView = (TextView) this.findViewById(R.id.finish_text_pepper_bean);
				// This must be assigned before loadBlurredAvatar runs, because AvatarBlurListener
				// sets its bitmap.
				backgroundView = (ImageView) this.findViewById(R.id.finish_bg);
				if (focusInfo != null) {
					if(focusInfo.author != null) {
						// The background prefers the large avatar_l and falls back to avatar when
						// avatar_l is null or empty. The round header always uses avatar.
						if (TextUtils.isEmpty(focusInfo.author.avatar_l)) {
							loadBlurredAvatar(focusInfo.author.avatar);
						} else {
							loadBlurredAvatar(focusInfo.author.avatar_l);
						}
						ImageHelper.displayImage(focusInfo.author.avatar, headView, HJImageDownloader.OPTIONS_DEFAULT_HEADER);
					}
				}
				
				// If the "income" extra is missing, 0 is shown.
				long income = intent.getLongExtra("income", 0);
				pepperbean_number_TextView.setText(String.valueOf(income));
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
