package com.bralefen.sdk.live.ui;

import android.view.View;

import com.bralefen.sdk.liveinteract.gift.view.CustomDialog;

/**
 * Ends the live: the server hears its end and duration, and the summary screen follows.
 */
class ExitConfirmListener implements View.OnClickListener {
    final LiveActivity activity;
    final CustomDialog dialog;

    ExitConfirmListener(LiveActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.liveFragment.player.stop();
        activity.liveFragment.onStopLive();
    }
}
