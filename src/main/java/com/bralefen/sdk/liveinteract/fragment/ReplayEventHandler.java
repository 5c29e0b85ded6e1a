/*
 * Runs on the main looper, so the views it touches are updated on the UI thread.
 */
package com.bralefen.sdk.liveinteract.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bralefen.sdk.imchat.push.bean.ChatBean;

/**
 * Replay room events: a changed watcher list is redrawn, messages go to the chat list.
 */
class ReplayEventHandler extends Handler {
    final BaseInteractFragment fragment;

    ReplayEventHandler(BaseInteractFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // One message can carry both a list refresh (arg1 == 1) and a ChatBean. Each part is
        // handled on its own, and views not yet created are skipped. addCommentData still drops
        // beans until the chat manager has been started.
        if (msg.arg1 == 1 && fragment.mListAdapterUserListRecycleView != null) {
            fragment.mListAdapterUserListRecycleView.notifyDataSetChanged();
        }
        if (msg.obj instanceof ChatBean && fragment.mChatManager != null) {
            fragment.mChatManager.addCommentData((ChatBean) msg.obj);
        }
    }
}
