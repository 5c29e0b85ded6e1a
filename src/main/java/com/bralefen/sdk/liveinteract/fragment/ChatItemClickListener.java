package com.bralefen.sdk.liveinteract.fragment;

import com.bralefen.sdk.imchat.push.bean.ChatBean;
import com.bralefen.sdk.liveinteract.chat.ChatManager;

/**
 * A tap on a chat line: a red packet line grabs the packet, any other line opens its sender's
 * profile card.
 */
class ChatItemClickListener implements ChatManager.ItemClickListener {
    final BaseInteractFragment fragment;

    ChatItemClickListener(BaseInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ChatBean chatBean) {
        if (chatBean.type == 35 && chatBean.redBean != null && chatBean.sender != null) {
            fragment.grabRedPackage(chatBean);
        } else if (chatBean.anchorBean != null && chatBean.anchorBean.uid != null) {
            fragment.showUserProfile(chatBean.anchorBean.uid, null);
        }
    }
}
