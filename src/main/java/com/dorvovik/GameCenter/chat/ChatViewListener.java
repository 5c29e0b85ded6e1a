/*
 * Footer edge callbacks for ConversationController: reaching the top also launches the camera, and
 * every edge event resets the footer afterwards.
 */
package com.dorvovik.GameCenter.chat;

import com.dorvovik.GameCenter.chatting.view.FooterEdgeListener;

class ChatViewListener implements FooterEdgeListener{

    /**
     * Must be assigned before any callback runs, because each one dereferences it.
     */
    ConversationController chatView;

    private void refresh() {
        chatView.footer.resetFooter();

    }

    @Override
    public void onReachTop() {
        chatView.launchCamera();
        this.refresh();
    }

    @Override
    public void onReachBottom() {
        this.refresh();
    }

    @Override
    public void onPullEnd() {
        this.refresh();
    }

}
