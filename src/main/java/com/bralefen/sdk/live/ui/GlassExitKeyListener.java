package com.bralefen.sdk.live.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * In glasses mode the back key on the exit dialog keeps the live going.
 */
class GlassExitKeyListener implements DialogInterface.OnKeyListener {
    final GlassLiveActivity activity;

    GlassExitKeyListener(GlassLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
