package com.bralefen.sdk.live.ui;

import android.view.View;

import com.bralefen.sdk.liveinteract.gift.view.CustomDialog;

class GlassExitConfirmListener implements View.OnClickListener {
    final GlassLiveActivity activity;
    final CustomDialog dialog;

    GlassExitConfirmListener(GlassLiveActivity activity, CustomDialog dialog) {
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
