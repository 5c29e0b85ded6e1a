/*
 * Told which fly-screen item the user tapped.
 */
package com.bralefen.sdk.liveinteract.fly;

public interface OnFlyItemClickListener {
    void onFlyItemClick(FlyItemView item);
}
