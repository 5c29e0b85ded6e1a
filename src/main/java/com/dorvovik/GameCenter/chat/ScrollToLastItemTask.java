/*
 * Runnable that checks and scrolls to the end of the chat list; it runs only on
 * ConversationController's list.
 */
package com.dorvovik.GameCenter.chat;

class ScrollToLastItemTask implements Runnable{

    final ConversationController chatView;

    ScrollToLastItemTask(ConversationController chatView) {
        this.chatView = chatView;
    }

    @Override
    public void run() {
        chatView.listView.getLastVisiblePosition();
        int lastIndex = chatView.listView.getCount() - 1;

        // With 0 or 1 rows it selects lastIndex directly, which is -1 when the list is empty.
        // Otherwise it pins the second-to-last row to the top; for example, 10 rows put row 8 at
        // offset 0.
        if (chatView.listView.getCount() <= 1) {
            ListSelector.selectPosition(chatView.listView,lastIndex, true);

        } else {

            ListSelector.selectFromTop(chatView.listView,lastIndex - 1, 0, true);
        }



    }
}
