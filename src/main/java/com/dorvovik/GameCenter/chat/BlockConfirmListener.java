/*
 * Handles the confirm button of the block dialog: as the logged-in account, it asks the side
 * panel's chat actions to forbid the clicked sender from speaking in that session, and passes a
 * BlockResultCallback for the reply.
 */
package com.dorvovik.GameCenter.chat;

import android.view.View;

import com.dorvovik.GameCenter.util.LoginManager;

class BlockConfirmListener implements View.OnClickListener {
    final SenderClickListener parent;

    BlockConfirmListener(SenderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.controller.rootView.chatActions.forbidSpeak(LoginManager.accountId, parent.sender, parent.sessionId, "1",
                new BlockResultCallback(this));
    }
}
