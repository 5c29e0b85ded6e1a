package com.bralefen.sdk.account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Ticks the resend countdown once a second; at 0 resend is allowed again.
 */
class CountdownHandler extends Handler {
	final ValidateCodeActivity activity;

	CountdownHandler(ValidateCodeActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.countdown--;
		if (activity.countdown > 0) {
			activity.resendButton.setText("重新发送(" + activity.countdown + "s)");
			sendEmptyMessageDelayed(0, 1000);
		} else {
			activity.resetResendButton();
		}
	}
}
