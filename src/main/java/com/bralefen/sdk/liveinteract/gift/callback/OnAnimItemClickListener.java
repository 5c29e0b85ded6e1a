/*
 * LeftGiftAnimView calls onAvatarViewClick with itself and the sender of the notice that was
 * tapped.
 */
package com.bralefen.sdk.liveinteract.gift.callback;

import android.view.View;

import com.bralefen.sdk.hjdata.bean.AuthorBean;

public interface OnAnimItemClickListener {
    void onAvatarViewClick(View avatarView, AuthorBean item);
}
