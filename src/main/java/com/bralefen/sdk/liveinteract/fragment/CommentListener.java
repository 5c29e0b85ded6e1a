package com.bralefen.sdk.liveinteract.fragment;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.imchat.push.bean.ChatBean;

/**
 * The reply to a sent comment. The comment reaches the chat list through the room's push; a
 * refused one is told to the user.
 */
class CommentListener implements ModelRequestListener<BaseBean> {
    final BaseInteractFragment fragment;
    final ChatBean chatBean;
    final int ptype;

    CommentListener(BaseInteractFragment fragment, ChatBean chatBean, int ptype) {
        this.fragment = fragment;
        this.chatBean = chatBean;
        this.ptype = ptype;
    }

    @Override
    public void onResponse(BaseBean response) {
        LogUtils.d("LiveInteractFragment", "comment sent:", chatBean.text, "ptype:", ptype);
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg) {
        ToastUtils.showShort(AppConfig.getAppContext(), errmsg == null ? "评论失败" : errmsg);
    }
}
