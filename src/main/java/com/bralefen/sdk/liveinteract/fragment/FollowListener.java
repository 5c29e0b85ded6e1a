package com.bralefen.sdk.liveinteract.fragment;

import android.text.TextUtils;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.JsonRequestListener;

import org.json.JSONObject;

/**
 * The reply to following or unfollowing the host: the host's followed takes the new state only
 * when the server took it; a refusal is told to the user.
 */
class FollowListener implements JsonRequestListener {
    final BaseInteractFragment fragment;
    final String uid;
    final boolean follow;

    FollowListener(BaseInteractFragment fragment, String uid, boolean follow) {
        this.fragment = fragment;
        this.uid = uid;
        this.follow = follow;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (fragment.mAuthorBean != null && TextUtils.equals(fragment.mAuthorBean.uid, uid)) {
            fragment.mAuthorBean.followed = follow;
            fragment.onFollowChanged(fragment.mAuthorBean);
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg) {
        ToastUtils.showShort(AppConfig.getAppContext(), TextUtils.isEmpty(errmsg) ? "关注失败" : errmsg);
    }
}
