/*
 * One-method callback, taking no arguments, named for a pause of the big gift animation.
 */
package com.bralefen.sdk.liveinteract.gift.callback;

public interface GiftAnimListener {
    void onBigGiftPause();
}
