/*
 * Opens a block-speech dialog when a message sender's view is clicked.
 * ConversationController.bindSenderClick creates one listener per sender view, capturing the
 * sender, session and message. The confirm and cancel listeners reach the controller through this
 * object, and the controller keeps the dialog in blockDialog so the cancel button can dismiss it.
 */
package com.dorvovik.GameCenter.chat;

import android.view.Gravity;
import android.view.View;

import com.yuntongxun.ecsdk.ECMessage;
import com.dorvovik.GameCenter.chatting.TipPopup;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.LoginManager;

class SenderClickListener implements View.OnClickListener {
    final ConversationController controller;
    final String sender;
    final String sessionId;
    final ECMessage message;

    SenderClickListener(ConversationController controller, String sender, String sessionId, ECMessage message) {
        this.controller = controller;
        this.sender = sender;
        this.sessionId = sessionId;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        Logger2.logConsole("ca onclick onclick");
        // The dialog only opens when the logged-in account id equals this fixed literal and the
        // clicked sender is a different account; otherwise the click is only logged.
        if ((LoginManager.accountId.equals("10035")) && (!LoginManager.accountId.equals(sender))) {
            // The prompt asks whether to block this user from speaking, and the popup is sized to
            // the side panel.
            controller.blockDialog = new TipPopup(controller.context, "是否屏蔽该用户发言", controller.rootView.getWidth(), controller.rootView.getHeight());
            controller.blockDialog.showAtLocation(controller.rootView, Gravity.CENTER, 0, 0);
            controller.blockDialog.setOnConfirmListener(new BlockConfirmListener(this));
            controller.blockDialog.setOnCancelListener(new DialogCancelListener(this));
        }
    }
}
