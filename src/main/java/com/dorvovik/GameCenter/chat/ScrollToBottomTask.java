/*
 * Runnable that refreshes the chat adapter and smoothly scrolls the list to its end. When there
 * are only a few messages, it also re-enables pull-to-refresh at the top.
 */
package com.dorvovik.GameCenter.chat;

class ScrollToBottomTask implements Runnable{

    final ConversationController chatView;

    ScrollToBottomTask(ConversationController chatView) {
        this.chatView = chatView;
    }

    @Override
    public void run() {
        // For example, 17 messages re-enable top refresh, while 18 or more leave the pull-down
        // view unchanged.
        if (chatView.chatAdapter.getCount() < 18) {
            chatView.pullDownView.setIsCloseTopAllowRefersh(true);
            chatView.pullDownView.setTopViewInitialize(false);
        }

        chatView.listView.clearFocus();
        chatView.chatAdapter.refreshData();
        chatView.listView.smoothScrollToPosition(chatView.chatAdapter.getCount());
    }
}
