/*
 * Any touch on the chat list hides the soft keyboard and the footer's bottom panel, then returns
 * false so the list still scrolls and handles the touch.
 */
package com.dorvovik.GameCenter.chat;

import android.view.MotionEvent;
import android.view.View;

class ChatListTouchListener implements View.OnTouchListener {
    final ConversationController controller;

    ChatListTouchListener(ConversationController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        controller.hideKeyboard();
        // An exception from the footer is swallowed, including the null footer left by release;
        // the touch is not consumed on either path.
        try {
            controller.footer.hideBottomPanel();
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
