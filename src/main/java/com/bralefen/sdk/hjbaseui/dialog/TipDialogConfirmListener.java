/*
 * Click handler that dismisses the tip dialog first and then calls onConfirm on its listener, if
 * one is set.
 */
package com.bralefen.sdk.hjbaseui.dialog;

import android.view.View;

/**
 * Closes the tip dialog and tells its listener.
 */
class TipDialogConfirmListener implements View.OnClickListener {
    final TipDialog dialog;

    TipDialogConfirmListener(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
