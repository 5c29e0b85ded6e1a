/*
 * Cancel button of the live screen's exit dialog: it only dismisses the dialog, so the live keeps
 * running and nothing is sent.
 */
package com.bralefen.sdk.live.ui;

import android.view.View;

import com.bralefen.sdk.liveinteract.gift.view.CustomDialog;

class ExitCancelListener implements View.OnClickListener {
    final LiveActivity activity;
    final CustomDialog dialog;

    ExitCancelListener(LiveActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
