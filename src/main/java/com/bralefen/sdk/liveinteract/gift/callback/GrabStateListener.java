/*
 * GiftLoadingDialog calls onDialogHidden when its wait dialog is cancelled by the user.
 */
package com.bralefen.sdk.liveinteract.gift.callback;

public interface GrabStateListener {
    void onDialogHidden();
}
