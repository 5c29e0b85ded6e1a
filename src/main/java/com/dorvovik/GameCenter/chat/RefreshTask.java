/*
 * Runnable that does only one thing: it calls stopTone on the given ConversationController.
 */
package com.dorvovik.GameCenter.chat;

class RefreshTask implements Runnable{

    final ConversationController chatView;

    RefreshTask(ConversationController chatView) {
        this.chatView = chatView;
    }

    @Override
    public void run() {
        chatView.stopTone();
    }
}
