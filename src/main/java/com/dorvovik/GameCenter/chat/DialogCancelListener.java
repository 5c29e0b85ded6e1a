/*
 * Cancel button of the block dialog: it dismisses the dialog that SenderClickListener stored on
 * the controller and sends nothing.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final SenderClickListener parent;

    DialogCancelListener(SenderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.controller.blockDialog.dismiss();
    }
}
