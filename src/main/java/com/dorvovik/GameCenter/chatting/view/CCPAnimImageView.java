package com.dorvovik.GameCenter.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * The voice icon of a message: it blinks while the voice plays and faces the side the message came
 * from.
 */
public class CCPAnimImageView extends ImageView {
	public CCPAnimImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVoiceFrom(boolean fromLeft) {
		setScaleX(fromLeft ? 1f : -1f);
	}

	public void startVoiceAnim() {
		AlphaAnimation blink = new AlphaAnimation(1f, 0.3f);
		blink.setDuration(400);
		blink.setRepeatMode(Animation.REVERSE);
		blink.setRepeatCount(Animation.INFINITE);
		startAnimation(blink);
	}

	public void stopVoiceAnim() {
		clearAnimation();
	}
}
