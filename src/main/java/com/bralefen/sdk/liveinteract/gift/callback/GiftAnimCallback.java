/*
 * One-method callback, taking no arguments, for the end of a gift animation.
 */
package com.bralefen.sdk.liveinteract.gift.callback;

public interface GiftAnimCallback {
    void onAnimEnd();
}
