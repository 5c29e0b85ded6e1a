/*
 * Callbacks the tip dialog's click handlers call after the dialog has been dismissed.
 */
package com.bralefen.sdk.hjbaseui.dialog;

public interface TipDialogListener {
    void onCancel();

    void onConfirm();
}
