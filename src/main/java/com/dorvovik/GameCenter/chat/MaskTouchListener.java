/*
 * Touching the unread-tip mask hides it and jumps the chat list to its last row; returning true
 * consumes the touch so views beneath it do not get it.
 */
package com.dorvovik.GameCenter.chat;

import android.view.MotionEvent;
import android.view.View;

class MaskTouchListener implements View.OnTouchListener {
    final ConversationController controller;

    MaskTouchListener(ConversationController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        controller.hideTipBar();
        controller.listView.setSelection(controller.listView.getCount() - 1);
        return true;
    }
}
