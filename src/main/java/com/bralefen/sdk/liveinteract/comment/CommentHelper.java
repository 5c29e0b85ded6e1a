package com.bralefen.sdk.liveinteract.comment;

import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.imchat.push.bean.ChatBean;

/**
 * Builds the chat line of a comment the current user sends.
 */
public class CommentHelper {
    public static ChatBean createLocalComment(String liveId, String text) {
        ChatBean bean = new ChatBean();
        bean.type = 9;
        bean.liveid = liveId;
        bean.roomId = liveId;
        bean.text = text;
        bean.anchorBean = AuthorBean.createFromUser();
        return bean;
    }
}
