/*
 * Pauses the fragment's player when the screen goes off or a call rings, and starts it again when
 * the call state turns idle.
 */
package com.bralefen.sdk.live.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * A ringing call or the screen going off pauses the live; the call's end resumes it.
 */
class PhoneStateReceiver extends BroadcastReceiver {
    final LivingFragment fragment;

    PhoneStateReceiver(LivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before the player exists are ignored.
        if (fragment.player == null) {
            return;
        }
        // Checked first because a screen-off intent carries no call state.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            fragment.player.pause();
            return;
        }
        // OFFHOOK matches neither branch, so an answered call stays paused until the line is idle.
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            fragment.player.pause();
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            fragment.player.start();
        }
    }
}
