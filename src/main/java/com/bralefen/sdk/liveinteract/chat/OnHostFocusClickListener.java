/*
 * Told which host author the follow button was tapped for.
 */
package com.bralefen.sdk.liveinteract.chat;

import com.bralefen.sdk.hjdata.bean.AuthorBean;

public interface OnHostFocusClickListener {
    void onHostFocusClick(AuthorBean authorBean);
}
