package com.bralefen.sdk.live.ui;

import android.view.View;

import com.bralefen.sdk.liveinteract.gift.view.CustomDialog;

/**
 * Ends the live: the server hears its end and duration, and the summary screen follows.
 */
class ExitConfirmListener implements View.OnClickListener {
    final LivingFragment liveFragment;
    final CustomDialog dialog;

    ExitConfirmListener(LiveActivity activity, CustomDialog dialog) {
        this(activity.liveFragment, dialog);
    }

    ExitConfirmListener(LivingFragment liveFragment, CustomDialog dialog) {
        this.liveFragment = liveFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        liveFragment.player.stop();
        liveFragment.onStopLive();
    }
}
