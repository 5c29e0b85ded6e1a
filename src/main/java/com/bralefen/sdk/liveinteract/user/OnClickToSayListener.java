/*
 * Callback interface whose single method receives a uid string.
 */
package com.bralefen.sdk.liveinteract.user;

public interface OnClickToSayListener {
    void onClickToSay(String uid);
}
