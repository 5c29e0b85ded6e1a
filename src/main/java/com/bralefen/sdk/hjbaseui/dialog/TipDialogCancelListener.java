/*
 * Click handler that dismisses the tip dialog first and then calls onCancel on its listener, if
 * one is set.
 */
package com.bralefen.sdk.hjbaseui.dialog;

import android.view.View;

/**
 * Closes the tip dialog and tells its listener.
 */
class TipDialogCancelListener implements View.OnClickListener {
    final TipDialog dialog;

    TipDialogCancelListener(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
